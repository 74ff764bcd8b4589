/*
 * Ends a wait for a result. If the controller is still waiting, it clears the flag, flushes and
 * moves to the AFTER_QUIET state.
 */
package app.messaging;

public final class MsgrInstantsEndResultWaitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsComposerChildScheduler$endResultWaitMessage$1";
    public final RunNextStepController controller;

    public MsgrInstantsEndResultWaitRunnable(RunNextStepController runNextStepController) {
        this.controller = runNextStepController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunNextStepController runNextStepController = this.controller;
        // The flag check means that a second run, or a run after the wait has already ended, does
        // nothing.
        if (runNextStepController.waitingForResult) {
            runNextStepController.waitingForResult = false;
            RunNextStepController.flush(runNextStepController);
            RunNextStepController.transitionTo(QuietState.AFTER_QUIET, runNextStepController);
        }
    }
}
