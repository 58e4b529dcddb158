/*
 * Supplies the shared empty set and shrinks finished sets: 0 elements become that empty set, 1
 * element a singleton set, and larger sets are returned as the same object.
 */
package app.collections;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

class SetBuilders extends SetSingletons {
    public static <T> Set<T> emptySet()
    {
        return EmptySetHolder.EMPTY;
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set)
    {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Set objects = set.size()  != 0 ? set.size()  != 1 ? set : SetSingletons.singletonSet(set.iterator().next()) : SetsKt.emptySet();
        return (Set<T>) objects;
    }
}
