/*
 * An event that a trace config watches for: the kind of entity, a count, the entity's id and the
 * event's name. Equal when all four match, so a set holds each once.
 */
package app.messaging;

import java.util.Objects;

public final class TraceEvent {
    public final String entityType;
    public final int count;
    public final long entityId;
    public final String name;

    public TraceEvent(String entityType, int count, long entityId, String name) {
        this.entityType = entityType;
        this.count = count;
        this.entityId = entityId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraceEvent)) {
            return false;
        }
        TraceEvent event = (TraceEvent) other;
        return count == event.count && entityId == event.entityId && Objects.equals(entityType, event.entityType) && Objects.equals(name, event.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityType, count, entityId, name);
    }
}
