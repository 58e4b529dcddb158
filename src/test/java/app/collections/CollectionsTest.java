/*
 * Checks the package's collection helpers in CollectionsKt, SetsKt and MapsKt by what they return.
 * The tests cover which calls hand back a shared empty instance, which ones make independent
 * copies, and how order, duplicates and nulls are treated. plain wraps values as an Iterable that
 * is not a Collection, so each helper is tried on a bare iterable as well as on a collection.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import org.junit.Test;

public class CollectionsTest {
    /** An iterable that is not a Collection, so the helpers must walk it. */
    private static Iterable<Object> plain(Object... elements) {
        // A new iterator is made on every call, so the same Iterable can be walked more than once.
        return () -> Arrays.asList(elements).iterator();
    }

    @Test
    public void buildsLists() {
        // An empty source yields the very object that listOf() returns, not a new empty list.
        assertSame(CollectionsKt.listOf(), CollectionsKt.toList(new ArrayList<>()));
        assertEquals(Arrays.asList("a", "b"), CollectionsKt.listOf("a", "b"));

        List<Object> source = new ArrayList<>(Arrays.asList("a", "b"));
        List copy = CollectionsKt.toList(source);
        // The source grows to three elements after the copy, and the copy stays at two, so toList
        // returns no view of its source.
        source.add("c");
        assertEquals(Arrays.asList("a", "b"), copy);
        assertEquals(Collections.singletonList("x"), CollectionsKt.toList(Collections.singleton("x")));
        assertEquals(Arrays.asList("p", "q"), CollectionsKt.toList(plain("p", "q")));
        assertSame(CollectionsKt.listOf(), CollectionsKt.toList(plain()));

        // An empty input gives the shared empty list, and a one-element input gives an equal list.
        assertSame(CollectionsKt.listOf(), CollectionsKt.copyList(new ArrayList<>()));
        assertEquals(Collections.singletonList("c"), CollectionsKt.copyList(new ArrayList<>(source.subList(2, 3))));
        // For the three-element source, copyList hands back the argument itself rather than a
        // copy.
        assertSame(source, CollectionsKt.copyList(source));
    }

    @Test
    public void buildsSets() {
        // Duplicates are dropped and first-seen order is kept: b, a, b, c becomes b, a, c.
        Set set = CollectionsKt.toSet(Arrays.asList("b", "a", "b", "c"));
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<Object>(set));
        assertEquals(Collections.singleton("p"), CollectionsKt.toSet(plain("p", "p")));
        assertSame(SetsKt.emptySet(), SetsKt.emptySet());
        assertSame(SetsKt.emptySet(), CollectionsKt.toSet(plain()));
    }

    @Test
    public void zipsIntoPairsAndMaps() {
        // zip stops at the shorter input: three numbers and two letters give only (1, a) and (2,
        // b).
        List pairs = CollectionsKt.zip(Arrays.asList(1, 2, 3), plain("a", "b"));
        assertEquals(Arrays.asList(new Pair<>(1, "a"), new Pair<>(2, "b")), pairs);

        Map map = MapsKt.toMap(pairs);
        assertEquals("b", map.get(2));
        // Putting a third entry into the mutable copy leaves the source map at two entries.
        Map copy = MapsKt.toMutableMap(map);
        copy.put(3, "c");
        assertEquals(2, map.size());
        assertTrue(MapsKt.emptyMap().isEmpty());
        // Large enough to hold 12 entries under HashMap's default load factor without a resize.
        assertTrue(MapsKt.mapCapacity(12) * 0.75 >= 12);
    }

    @Test
    public void checksAndAddsMembers() {
        // A null element is found in a list, and bare iterables are searched by equality.
        assertTrue(CollectionsKt.contains2(Arrays.asList("a", null), null));
        assertTrue(CollectionsKt.contains2(plain("a", "b"), "b"));
        assertFalse(CollectionsKt.contains2(plain("a", "b"), "z"));

        List<Object> destination = new ArrayList<>(Collections.singletonList("a"));
        // Duplicates are not skipped: adding a and b to [a] gives [a, a, b], and the result is
        // true because the list changed. An empty source adds nothing and returns false.
        assertTrue(CollectionsKt.addAll(destination, plain("a", "b")));
        assertEquals(Arrays.asList("a", "a", "b"), destination);
        assertFalse(CollectionsKt.addAll(destination, plain()));
    }
}
