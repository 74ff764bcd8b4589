/*
 * Starts the reaction bar's popup animator inside a trace section.
 */
package app.messaging;

public final class ReactionBarPopupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AnimatedReactionBar$popupInOrder$1";
    public final AnimatedReactionBar bar;

    public ReactionBarPopupRunnable(AnimatedReactionBar animatedReactionBar) {
        this.bar = animatedReactionBar;
    }

    @Override
    public final void run() {
        TraceSection.beginSection("AnimatedReactionBar.Runnable.run", 1820417534);
        try {
            this.bar.popupAnimator.start();
        } catch (Throwable e) {
            TraceSection.endSection(2073606013);
            throw e;
        }
        TraceSection.endSection(1365038013);
    }
}
