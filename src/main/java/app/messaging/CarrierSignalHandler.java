/*
 * Reacts to carrier-signal actions by sending a token-refresh intent through the injected intent
 * dispatcher. The intent carries a reason extra naming the carrier signal change. All other
 * actions are ignored.
 */
package app.messaging;

import android.content.Intent;

public final class CarrierSignalHandler implements ActionHandler {
    public final CarrierSignalDependencies dependencies;

    public CarrierSignalHandler(CarrierSignalDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        if (action instanceof CarrierSignalAction) {
            CarrierSignalDependencies dependencies = this.dependencies;
            dependencies.configProvider.get();
            // The provider's result must be an IntentDispatcher, or the cast throws.
            IntentDispatcher intentDispatcher = (IntentDispatcher) dependencies.dispatcherProvider.get();
            Intent intent = CollectionFactory.createIntent("com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN").putExtra("zero_token_request_reason", "zero_carrier_signal_state_changed");
            intentDispatcher.dispatchIntent(intent);
        }
    }
}
