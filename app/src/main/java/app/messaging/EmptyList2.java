package app.messaging;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty, read-only list under the names its callers use. */
public final class EmptyList2 {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List instance = INSTANCE;
    public static final List empty = INSTANCE;

    private EmptyList2() {
    }
}
