/*
 * Public raw-typed facade whose four methods each pass their argument straight to MapCapacities or
 * MapBuilders and return that helper's result unchanged.
 */
package app.collections;

import java.util.Map;

public final class MapsKt extends MapsKtBase {
    public static int mapCapacity(int i)
    {
        return MapCapacities.mapCapacity(i);
    }

    public static Map emptyMap()
    {
        return MapBuilders.emptyMap();
    }

    public static Map toMap(Iterable iterable)
    {
        return MapBuilders.toMap(iterable);
    }

    public static Map toMutableMap( Map map)
    {
        return MapBuilders.toMutableMap(map);
    }
}
