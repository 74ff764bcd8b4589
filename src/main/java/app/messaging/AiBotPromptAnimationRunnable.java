package app.messaging;


/**
 * Posted by the null-state view to animate its prompts.
 */
public final class AiBotPromptAnimationRunnable implements Runnable {
    public final AiBotNullStateView view;

    public AiBotPromptAnimationRunnable(AiBotNullStateView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AiBotNullStateView view = this.view;
        // Each prompt's start offset is its index times 20000. For index 2 that is 40000.
        view.promptAnimator.A1B(null, 20000, 0, (int) view.promptIndex * 20000);
    }
}
