/*
 * Sets the call grid controller's call state to 1 when run; the state object is looked up from the
 * controller at run time.
 */
package app.messaging;

public final class ParticipantViewTask implements Runnable {
    public static final String __redex_internal_original_name = "ParticipantPresenter$onViewTaken$2$8$1";
    public final CallGridController gridController;

    public ParticipantViewTask(CallGridController gridController) {
        this.gridController = gridController;
    }

    @Override
    public final void run() {
        CallGridController.getCallState(this.gridController).setState(1);
    }
}
