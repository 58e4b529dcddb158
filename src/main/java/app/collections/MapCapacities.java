/*
 * Turns an expected entry count into a hash map capacity through Kotlin's mapCapacity.
 */
package app.collections;

class MapCapacities {
    public static int mapCapacity(int expectedSize)
    {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
