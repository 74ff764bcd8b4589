package app.messaging;

/**
 * The state of a UI component, changed by queued updates (a SurfaceState2: which update it is and
 * its arguments). applyState applies an update; the containers name that step applyState,
 * updateState, restoreSavedState or applyUpdate, so each hands on to the next and a container
 * overrides the one it uses. An update that a container doesn't handle changes nothing.
 */
public abstract class StateContainer {

    protected StateContainer(int flags) {
    }

    public void applyState(SurfaceState2 update) {
        updateState(update);
    }

    public void updateState(SurfaceState2 update) {
        restoreSavedState(update);
    }

    public void restoreSavedState(SurfaceState2 update) {
        applyUpdate(update);
    }

    public void applyUpdate(SurfaceState2 update) {
    }
}
