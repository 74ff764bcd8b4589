package app.messaging;

import java.util.List;

/**
 * One pointer event of a gesture: the changes of every pointer that is down, one entry each.
 */
public final class GestureEvent {
    public final List changes;

    public GestureEvent(List changes) {
        this.changes = changes;
    }
}
