/*
 * Groups a count, a timestamp, a name and a muted flag with call-state, coroutine-scope, work,
 * flow-collector and state-flow collaborators. Nothing here collects from or emits into the flows.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class ChatState {
    public int count;
    public long timestamp;
    public CallState reader;
    public ActiveCallInfo threadSummary;
    public String name;
    public CoroutineScope presence;
    public WorkHandle typing;
    public FlowCollector4 drafts;
    public MutableStateFlow unread;
    public boolean muted;
}
