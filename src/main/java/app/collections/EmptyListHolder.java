package app.collections;

import java.util.List;

class EmptyListHolder {
    static final List<Object> EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
