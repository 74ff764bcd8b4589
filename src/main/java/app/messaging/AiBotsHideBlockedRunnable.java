/*
 * Removes the renderer's overlay Litho view through the static
 * ThreadViewComponentHost.removeOverlayView, which receives the renderer and holds any rules about
 * detaching.
 */
package app.messaging;

public final class AiBotsHideBlockedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AiBotsComposerRenderer$hideBlockedMessage$1";
    public final ThreadViewComponentHost renderer;

    public AiBotsHideBlockedRunnable(ThreadViewComponentHost threadViewComponentHost) {
        this.renderer = threadViewComponentHost;
    }

    @Override
    public void run() {
        ThreadViewComponentHost.removeOverlayView(this.renderer);
    }
}
