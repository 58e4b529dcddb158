/*
 * List factories that return the shared empty list for no elements and a one-element list for one,
 * plus the ArithmeticException raised when an index counter wraps.
 */
package app.collections;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

class ListsKt extends ListSingletons {
    public static final <T> List<T> emptyList()
    {
        return EmptyListHolder.EMPTY;
    }

    public static <T> List<T> listOfElements(T... elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayAsLists.asList(elements) : emptyList();
    }

    public static <T> List<T> toListCopy(List<? extends T> list)
    {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        // Size 0 gives the shared empty list, size 1 a singleton of its only item, and larger
        // lists come back as the same object, uncopied.
        List result = (size != 0 ? (size != 1 ? list : ListSingletons.singletonList(list.get(0))) : emptyList());
        return (List<T>) result;
    }

    public static void throwIndexOverflowList()
    {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
