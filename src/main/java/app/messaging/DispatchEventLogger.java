/*
 * Logs an analytics event for each dispatched StoreAction except DispatchedEventAction, recording
 * the action's name and dispatch time.
 */
package app.messaging;

public final class DispatchEventLogger implements ActionHandler {
    public final ZeroDependencies dependencies;

    public DispatchEventLogger(ZeroDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        StoreAction storeAction = (StoreAction) action;
        if (!(storeAction instanceof DispatchedEventAction)) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(this.dependencies.session).newEvent("zero_sdk_dispatched_event");
            // Fields are added and the event logged only when it is sampled; unsampled events are
            // dropped untouched.
            if (event.isSampled()) {
                event.addString("action_name", storeAction.getActionName());
                event.addLong("dispatch_time", storeAction.dispatchTime);
                event.log();
            }
        }
    }
}
