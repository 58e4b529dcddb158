/*
 * Returns an iterable's size when it is a Collection, and otherwise the given default, through
 * Kotlin.
 */
package app.collections;

class CollectionSizes {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize)
    {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
