/*
 * Hides the host content when run by setting the content view's alpha to zero. The view keeps its
 * layout and position and is only drawn fully transparent.
 */
package app.messaging;

public final class MsgrQuicksnapContentHiderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerHostContentHider$hide$1";
    public final MsgrQuicksnapViewerHostContentHider hider;

    public MsgrQuicksnapContentHiderRunnable(MsgrQuicksnapViewerHostContentHider msgrQuicksnapViewerHostContentHider) {
        this.hider = msgrQuicksnapViewerHostContentHider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.hider.contentView.setAlpha(0.0f);
    }
}
