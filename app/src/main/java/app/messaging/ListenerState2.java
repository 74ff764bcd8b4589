/*
 * The state of a state store: its entries by key, the items it holds, its version (bumped on each
 * change), whether it is closed, the listeners to tell of changes (a copy-on-write set, so that
 * listeners may be added or removed while it is walked), and the current state it hands out.
 */
package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListenerState2 {
    public Map entries;
    public int version;
    public boolean closed;
    public List items;
    public Set listeners;
    public Object currentState;
}
