/*
 * Gives Java callers three of Kotlin's map builders: an empty read-only map, a map built from
 * key-value pairs in which a repeated key keeps its last value, and a mutable copy of an existing
 * map.
 */
package app.collections;

import java.util.Map;

import kotlin.Pair;

class MapBuilders {
    public static <K, V> Map<K, V> emptyMap()
    {
        return kotlin.collections.MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs)
    {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map)
    {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
