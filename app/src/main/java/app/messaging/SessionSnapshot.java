package app.messaging;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Takes a snapshot of a logger state by copying its nodes into a new list and reading its enabled
 * flag, so later changes to the source do not alter these fields.
 */
public final class SessionSnapshot {

    public final List items;
    public final boolean enabled;
    public final LoggerState source;

    public SessionSnapshot(LoggerState source) {
        this.source = source;
        this.items = CollectionsKt.toList(source.nodes);
        this.enabled = source.enabled;
    }
}
