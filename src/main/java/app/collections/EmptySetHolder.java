/*
 * Keeps Kotlin's shared empty set in one static constant so it can be reused.
 */
package app.collections;

import java.util.Set;

class EmptySetHolder {
    static final Set EMPTY = kotlin.collections.SetsKt.emptySet();
}
