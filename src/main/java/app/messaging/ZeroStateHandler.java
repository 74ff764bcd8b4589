/*
 * Turns each ZeroStateAction into a ZeroStateUpdate that pairs the action with the current enabled
 * setting. The update is dispatched back through the same dispatcher.
 */
package app.messaging;

public final class ZeroStateHandler implements ActionHandler {
    public final ZeroStateDependencies dependencies;

    public ZeroStateHandler(ZeroStateDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        StoreAction storeAction = (StoreAction) action;
        if (storeAction instanceof ZeroStateAction) {
            // A ZeroStateAction that is not also a ZeroState throws ClassCastException here.
            ZeroState zeroState = (ZeroState) storeAction;
            boolean isEnabled = ProviderHelpers.getSettingsHolder(this.dependencies.settingsHolder).isEnabled();
            dispatcher.dispatch(new ZeroStateUpdate(zeroState, isEnabled));
        }
    }
}
