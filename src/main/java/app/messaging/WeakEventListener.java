/*
 * Row-click handler that holds its event bus only through a weak reference and dispatches each
 * clicked row to it. Once the bus has been garbage-collected, clicks are dropped without any
 * error.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakEventListener implements ThreadHeaderDelegate {
    public final WeakReference reference;

    public WeakEventListener(WeakReference weakReference) {
        this.reference = weakReference;
    }

    @Override
    public void onRowClicked(ComponentContextRef componentContextRef) {
        Preconditions2.requireNotNull(componentContextRef);
        EventBus3 eventBus = (EventBus3) this.reference.get();
        if (eventBus != null) {
            EventBus3.dispatch(eventBus, componentContextRef);
        }
    }
}
