/*
 * Runnable that hides the session's label view by setting its visibility to 8, which is View.GONE,
 * so the label also gives up its layout space.
 */
package app.messaging;

public final class HideLabelTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapSwipeFilterController$hideLabel$1";
    public final SwipeSession session;

    public HideLabelTask(SwipeSession swipeSession) {
        this.session = swipeSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.labelView.setVisibility(8);
    }
}
