package app.collections;

import java.util.Map;

/**
 * Public entry points that forward to MapCapacities and MapBuilders without changing arguments or
 * results.
 */
public final class MapsKt extends MapsKtBase {
    public static int mapCapacity(int i)
    {
        return MapCapacities.mapCapacity(i);
    }

    public static Map emptyMap()
    {
        Map emptyMap = MapBuilders.emptyMap();
        return emptyMap;
    }

    public static Map toMap(Iterable iterable)
    {
        Map map = MapBuilders.toMap(iterable);
        return map;
    }

    public static Map toMutableMap( Map map)
    {
        Map mutableMap = MapBuilders.toMutableMap(map);
        return mutableMap;
    }
}
