/*
 * Runnable that restarts the controller's transition state.
 */
package app.messaging;

public final class StartAnimationTask implements Runnable {
    public static final String __redex_internal_original_name = "RepliedToMessageAnimationController$startAnimation$1";
    public final RepliedToMessageAnimationController controller;

    public StartAnimationTask(RepliedToMessageAnimationController repliedToMessageAnimationController) {
        this.controller = repliedToMessageAnimationController;
    }

    @Override
    public final void run() {
        TransitionState transitionState = this.controller.transitionState;
        // Reset comes first so advance starts from the initial state; the step 1.0299999713897705
        // is the float 1.03 widened to a double.
        transitionState.reset();
        transitionState.advance(1.0299999713897705d);
    }
}
