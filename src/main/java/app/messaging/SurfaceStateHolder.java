/*
 * Component context that forwards state changes to an optional surfaceManager, changing its shared
 * states list only under the manager's lock. Adding a state only appends it; updating also sets
 * the dirty flag and may log an event. With no manager set, every call does nothing.
 */
package app.messaging;

import android.content.Context;

public final class SurfaceStateHolder extends ComponentContext {
    public SurfaceManager surfaceManager;
    public int stateVersion;
    public SurfaceLogger surfaceLogger;

    public SurfaceStateHolder(Context context) {
        super(context);
    }

    @Override // app.messaging.ComponentContext
    public void onStateAdded(SurfaceState2 state) {
        SurfaceManager sm = this.surfaceManager;
        if (sm != null) {
            synchronized (sm.lock) {
                sm.states.add(state);
            }
        }
    }

    @Override // app.messaging.ComponentContext
    public void updateState(SurfaceState2 state, String str) {
        SurfaceManager sm = this.surfaceManager;
        if (sm != null) {
            synchronized (sm.lock) {
                sm.states.add(state);
                sm.dirty.set(true);
            }
            // The logging check runs after the lock is released, so the log call never holds the
            // manager's lock.
            if (RuntimeHelpers.unboxBoolean(sm.loggingEnabled)) {
                sm.logger.logEvent(sm.surfaceId, "SurfaceManager_updateState");
            }
        }
    }

    /**
     * The message string is passed on, but updateState does not use it.
     */
    @Override // app.messaging.ComponentContext
    public void updateStateWithMessage(SurfaceState2 state, String str) {
        this.updateState(state, str);
    }
}
