/*
 * Defers one update call on the held MutableStateHolder2 until the runnable executes.
 */
package app.messaging;

/**
 * Fires once when the shimmer delay expires to reveal the real content.
 */
public final class DelayedShimmerRevealRunnable implements Runnable {

    // ─── Fields ───────────────────────────────────────────

    public final MutableStateHolder2 target;

    // ─── Constructor ──────────────────────────────────────

    public DelayedShimmerRevealRunnable(MutableStateHolder2 animationHolder) {
        // The holder is fixed here, so every run updates this same instance.
        this.target = animationHolder;
    }

    // ─── Run ──────────────────────────────────────────────

    @Override
    public final void run() {
        // update is called with no precondition, so the time the caller posts this runnable
        // decides when the reveal happens.
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
