/*
 * Fires the dwell for the first observer that passes three tests: it is attached, its observed
 * lifecycle is null or at least RESUMED, and its onAttach check returns true. That observer's
 * onDetach callback is then invoked, and the dwell is marked fired. If no observer passes, every
 * observer's attached flag is reset to false and nothing fires.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;

import java.util.Iterator;
import java.util.List;

/**
 * Picks the first attached observer whose lifecycle is at least resumed and
 * whose check passes, and fires it. When none qualifies, every observer is
 * marked as not attached.
 */
public final class OnScreenDwellFireRunnable implements Runnable {
    public final OnScreenDwell dwell;

    public OnScreenDwellFireRunnable(OnScreenDwell dwell) {
        this.dwell = dwell;
    }

    @Override
    public final void run() {
        OnScreenDwell dwell = this.dwell;
        // The scheduled flag and candidate are cleared before the scan. A new fire can then be
        // scheduled whether or not one fires in this run.
        dwell.fireScheduled = false;
        dwell.candidate = null;
        List observers = dwell.observers;

        Object selected = null;
        for (Object match : observers) {
            ViewLifecycleObserver observer = (ViewLifecycleObserver) match;
            if (!observer.attached) {
                continue;
            }
            Lifecycle observedLifecycle = observer.observedLifecycle;
            if (observedLifecycle != null) {
                Lifecycle.State currentState = observedLifecycle.getCurrentState();
                // A null current state is not treated as below RESUMED, so such an observer stays
                // eligible.
                if (currentState != null && !currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    continue;
                }
            }
            if (RuntimeHelpers.invokeBoolean(observer.onAttach)) {
                selected = match;
                break;
            }
        }

        ViewLifecycleObserver observer2 = (ViewLifecycleObserver) selected;
        if (observer2 == null) {
            Iterator it2 = observers.iterator();
            while (it2.hasNext()) {
                ((ViewLifecycleObserver) it2.next()).attached = false;
            }
            return;
        }

        dwell.fired = true;
        // Only the selected observer's onDetach runs, and the other observers keep their attached
        // flags.
        observer2.onDetach.invoke();
    }
}
