/*
 * On dismissal, runs the stored callback through GarvoriaStateHandler with the stored environment,
 * matching the completion listener's handling but triggered by a dismiss event.
 */
package app.messaging;

public final class GarvoriaStateDismissListener implements DismissListener {
    public final CallbackFunction1 callback;
    public final BkGarvoriaEnvironment environment;

    public GarvoriaStateDismissListener(BkGarvoriaEnvironment bkGarvoriaEnvironment, CallbackFunction1 callbackFunction1) {
        this.callback = callbackFunction1;
        this.environment = bkGarvoriaEnvironment;
    }

    @Override
    public final void onDismiss() {
        CallbackFunction1 function1 = this.callback;
        BkGarvoriaEnvironment environment = this.environment;
        // Without a callback the dismissal is ignored.
        if (function1 != null) {
            GarvoriaStateHandler.runCallback(environment, function1);
        }
    }
}
