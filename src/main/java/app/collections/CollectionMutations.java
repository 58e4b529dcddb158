/*
 * Adds every element of an iterable to a collection through Kotlin's addAll, and returns whether
 * the collection changed.
 */
package app.collections;

import java.util.Collection;

class CollectionMutations {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements)
    {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
