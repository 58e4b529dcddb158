package app.collections;

import java.util.Set;

class EmptySetHolder {
    static final Set<Object> EMPTY = kotlin.collections.SetsKt.emptySet();
}
