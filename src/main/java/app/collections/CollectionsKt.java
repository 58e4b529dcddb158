package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Public entry points that only forward to the package helpers of the same purpose. Arguments and
 * results pass through unchanged.
 */
public final class CollectionsKt extends CollectionsBase {
    public static List listOf(Object... elements)
    {
        List objects = ListsKt.listOfElements(elements);
        return objects;
    }

    public static List copyList(List list)
    {
        List<Object> list1 =  ListsKt.toListCopy(list);
        return list1;
    }

    /**
     * Always throws ArithmeticException. Callers use it when an int index counter has wrapped past
     * Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow()
    {
        ListsKt.throwIndexOverflowList();
    }

    public static int collectionSizeOrDefault(Iterable iterable, int i)
    {
        int collectionSize = CollectionSizes.collectionSizeOrDefault(iterable,  i);
        return collectionSize;
    }

    public static boolean addAll(Collection collection, Iterable iterable)
    {
        boolean all = CollectionMutations.addAll(collection, iterable);
        return all;
    }

    /**
     * Collections answer through their own contains. Other iterables are scanned one element at a
     * time until the first equal one.
     */
    public static boolean contains2(Iterable iterable, Object element)
    {
        boolean contains = CollectionsBase.contains2(iterable,  element);
        return contains;
    }

    public static List toList(Iterable iterable)
    {
        List<Object> list = CollectionsBase.toList(iterable);
        return list;
    }

    public static Set toSet(Iterable iterable)
    {
        Set<Object> set = CollectionsBase.toSet(iterable);
        return set;
    }

    public static List zip(Iterable iterable, Iterable other)
    {
        List<Pair> pairs =  CollectionsBase.zip(iterable,  other);
        return pairs;
    }
}
