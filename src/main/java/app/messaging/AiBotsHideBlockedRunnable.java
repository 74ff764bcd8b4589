/*
 * Detaches the renderer's Litho view through the static ThreadViewComponentHost.detachLithoView,
 * which receives the renderer and holds any rules about detaching.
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
        ThreadViewComponentHost.detachLithoView(this.renderer);
    }
}
