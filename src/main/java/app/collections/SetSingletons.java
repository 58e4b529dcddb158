/*
 * Builds an immutable one-element set from the given element through Kotlin's setOf.
 */
package app.collections;

import java.util.Set;

class SetSingletons {
    public static <T> Set<T> singletonSet(T element)
    {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
