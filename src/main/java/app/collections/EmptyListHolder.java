/*
 * Keeps Kotlin's shared empty list in one static constant so it can be reused.
 */
package app.collections;

import java.util.List;

class EmptyListHolder {
    static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
