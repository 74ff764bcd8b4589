/*
 * Runs the next scheduled step. It clears stepScheduled, computes the next state with
 * computeNextState passing false, and transitions to that state.
 */
package app.messaging;

public final class MsgrInstantsRunNextStepRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsComposerChildScheduler$runNextStepMessage$1";
    public final RunNextStepController controller;

    public MsgrInstantsRunNextStepRunnable(RunNextStepController runNextStepController) {
        this.controller = runNextStepController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunNextStepController runNextStepController = this.controller;
        // stepScheduled is cleared before the transition, so the controller no longer sees this
        // step as pending while it changes state.
        runNextStepController.stepScheduled = false;
        RunNextStepController.transitionTo(RunNextStepController.computeNextState(runNextStepController, false), runNextStepController);
    }
}
