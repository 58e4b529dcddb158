/*
 * Public raw-typed entry point returning SetBuilders' shared empty set.
 */
package app.collections;

import java.util.Set;

public final class SetsKt extends SetsKtBase {
    public static Set emptySet()
    {
        return SetBuilders.emptySet();
    }
}
