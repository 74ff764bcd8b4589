/*
 * Invalidates the reaction emitter view when run. Android then schedules a redraw, so the next
 * frame is drawn from the view's current state.
 */
package app.messaging;

public final class MsgrQuicksnapReactionInvalidateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapReactionEmitterView$onAttachedToWindow$1";
    public final MsgrQuicksnapReactionEmitterView view;

    public MsgrQuicksnapReactionInvalidateRunnable(MsgrQuicksnapReactionEmitterView msgrQuicksnapReactionEmitterView) {
        this.view = msgrQuicksnapReactionEmitterView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.invalidate();
    }
}
