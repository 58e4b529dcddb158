/*
 * Public raw-typed facade that forwards each call unchanged: list building, copying and overflow
 * errors go to ListsKt, size hints and bulk adds to their helper classes, and the rest to the
 * generic methods in CollectionsBase, which in turn call back into copyList,
 * collectionSizeOrDefault and throwIndexOverflow.
 */
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt extends CollectionsBase {
    public static List listOf(Object... elements)
    {
        return ListsKt.listOfElements(elements);
    }

    public static List copyList(List list)
    {
        return ListsKt.toListCopy(list);
    }

    public static void throwIndexOverflow()
    {
        ListsKt.throwIndexOverflowList();
    }

    public static int collectionSizeOrDefault(Iterable iterable, int i)
    {
        return CollectionSizes.collectionSizeOrDefault(iterable,  i);
    }

    public static boolean addAll(Collection collection, Iterable iterable)
    {
        return CollectionMutations.addAll(collection, iterable);
    }

    /**
     * Has the same erased signature as the inherited method, so it hides it; the explicit
     * CollectionsBase prefix reaches the generic version instead of recursing.
     */
    public static boolean contains2(Iterable iterable, Object element)
    {
        return CollectionsBase.contains2(iterable,  element);
    }

    public static List toList(Iterable iterable)
    {
        return CollectionsBase.toList(iterable);
    }

    public static Set toSet(Iterable iterable)
    {
        return CollectionsBase.toSet(iterable);
    }

    public static List zip(Iterable iterable, Iterable other)
    {
        return CollectionsBase.zip(iterable,  other);
    }
}
