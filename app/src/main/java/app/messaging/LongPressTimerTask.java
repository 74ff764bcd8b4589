/*
 * Runnable that marks the edge-swipe state's long press as triggered. It only sets the flag; any
 * reaction is up to code that reads longPressTriggered.
 */
package app.messaging;

public final class LongPressTimerTask implements Runnable {
    public static final String __redex_internal_original_name = "TransparentNavigationOverlay$startLongPressTimer$runnable$1";
    public final EdgeSwipeState state;

    public LongPressTimerTask(EdgeSwipeState edgeSwipeState) {
        this.state = edgeSwipeState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.state.longPressTriggered = true;
    }
}
