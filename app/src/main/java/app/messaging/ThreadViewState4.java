/*
 * Holds mutable per-view state for a thread view; only the TimeSource is fixed, and it is fetched
 * from ServiceLocator6 when the object is built.
 */
package app.messaging;

import android.view.View;

public final class ThreadViewState4 {

    public final TimeSource logger;
    public EventBus4 state;
    public RecyclerEventsController callback;
    public View view;
    public Long sequenceId;
    public long timestamp;

    public ThreadViewState4() {
        this.logger = (TimeSource) ServiceLocator6.get(65595);
    }
}
