/*
 * Builds an immutable one-element list from the given element through Kotlin's listOf.
 */
package app.collections;

import java.util.List;

class ListSingletons {
    public static <T> List<T> singletonList(T element)
    {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
