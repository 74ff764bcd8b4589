/*
 * Schedules delayed actions. Each DelayedAction is wrapped with the dispatcher and this handler in
 * a runnable posted to the main handler after its delayMillis.
 */
package app.messaging;

public final class DelayedActionHandler implements ActionHandler {
    public final DelayedActionDependencies dependencies;

    public DelayedActionHandler(DelayedActionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        // The cast runs before the type test, so an action that is not a StoreAction throws
        // ClassCastException.
        StoreAction storeAction = (StoreAction) action;
        if (storeAction instanceof DelayedAction) {
            DelayedAction delayedAction = (DelayedAction) storeAction;
            long delayMillis = delayedAction.delayMillis;
            DelayedActionRunnable runnable = new DelayedActionRunnable(dispatcher, delayedAction, this);
            CollectionFactory.getMainHandler().postDelayed(runnable, delayMillis);
        }
    }
}
