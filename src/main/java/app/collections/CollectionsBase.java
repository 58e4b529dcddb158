/*
 * Static helpers that copy an Iterable into lists or sets, search it and pair it with another,
 * each first checking its receiver with Intrinsics.checkNotNullParameter. When the input is a
 * Collection or List they use its size, indexOf or contains directly; otherwise they walk its
 * iterator. toList and toSet choose by size between a shared empty result, a one-element result
 * and a full copy, while zip advances two iterators in step.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

class CollectionsBase extends CollectionsKtBase {
    public static final <T> int indexOf2(Iterable<? extends T> iterable, T element)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof List) {
            return ((List) iterable).indexOf(element);
        }
        int index = 0;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The counter only goes negative after wrapping past Integer.MAX_VALUE;
            // throwIndexOverflow then raises an ArithmeticException instead of returning a wrong
            // position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // areEqual treats two nulls as equal, so searching for null finds the first null item.
            if (Intrinsics.areEqual(element, item)) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    /**
     * Adds in iteration order and returns the destination object itself; whether duplicates
     * survive depends on that collection, e.g. a LinkedHashSet drops them.
     */
    public static final <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<? extends T> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        return destination;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        List<T> result;
        if (iterable instanceof Collection) {
            Collection collection = (Collection)iterable;

            // Size 0 yields the shared empty list, size 1 a singleton, and anything larger a new
            // ArrayList copy.
            switch (collection.size()) {
                case 0:
                    result = ListsKt.emptyList();
                    break;

                    case 1:
                    result = ListSingletons.singletonList(iterable instanceof List ? ((List<? extends T>)iterable).get(0) : iterable.iterator().next());
                    break;

                default:
                    result = toMutableList(collection);
            }

            return result;
        }

        // The size is unknown up front, so the elements are first copied into an ArrayList;
        // copyList then swaps a 0- or 1-element result for the shared empty or singleton list.
        return CollectionsKt.copyList(toMutableList(iterable));
    }

    public static final <T> List<T> toMutableList(Iterable<? extends T> iterable)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? toMutableList((Collection) iterable) : toCollection(iterable, new ArrayList<>() );
    }

    public static final <T> List<T> toMutableList(Collection<? extends T> collection)
    {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        LinkedHashSet<T> destination;
        Set result;
        if (iterable instanceof Collection) {
            Collection collection = (Collection)iterable;

            switch (collection.size()) {
                case 0:
                    result = SetsKt.emptySet();
                    break;

                case 1:
                    result = SetSingletons.singletonSet(iterable instanceof List ? ((List)iterable).get(0) : iterable.iterator().next());
                    break;

                default:
                    // Presized from mapCapacity; insertion order is kept and repeats are dropped,
                    // e.g. [a, b, a] gives {a, b}.
                    destination = new LinkedHashSet<>(MapsKt.mapCapacity(collection.size()));
                    result = CollectionsBase.toCollection(iterable, destination);
            }
        }
        else {
            destination = new LinkedHashSet<>();
            // Without a known size the set grows as needed and is narrowed afterwards by
            // optimizeReadOnlySet.
            result = SetBuilders.optimizeReadOnlySet(CollectionsBase.toCollection(iterable, destination));

        }

        return result;
    }

    public static <T> boolean contains2(Iterable<? extends T> iterable,  T element)
    {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection<? extends T>) iterable).contains(element) : indexOf2(iterable, element) >= 0;
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Iterator<? extends T> first  = iterable.iterator();
        Iterator<? extends R> second = other.iterator();
        // Capacity is the smaller of the two size hints, with 10 passed as the fallback for
        // non-collections; e.g. lists of 3 and 5 give 3.
        int capacity = Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(other, 10));
        List<Pair<T, R>> arrayList = new ArrayList<>(capacity);

        // Stops when either side runs out, so the longer input's extra elements are dropped: 3 and
        // 5 elements make 3 pairs.
        while (first .hasNext() && second.hasNext()) {
            arrayList.add(TuplesKt.to(first .next(), second.next()));
        }
        return arrayList;
    }
}
