/*
 * Wraps a Java array as a List through Kotlin's ArraysKt.asList, for Java callers.
 */
package app.collections;

import java.util.List;

class ArrayAsLists {
    public static <T> List<T> asList(T[] elements)
    {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
