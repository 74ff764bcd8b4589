/*
 * On animation end, lowers the connector page view model's count by one, never below zero, unless
 * the stored type is exactly "device".
 */
package app.messaging;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

public final class ConnectorRunnable implements AnimationEndListener5 {
    public final String type;
    public final ViewModelHolder viewModelHolder;
    public final HatchConnectorPageViewModel parser;

    public ConnectorRunnable(ViewModelHolder viewModelHolder, HatchConnectorPageViewModel hatchConnectorPageViewModel, String str) {
        this.viewModelHolder = viewModelHolder;
        this.type = str;
        this.parser = hatchConnectorPageViewModel;
    }

    @Override // app.messaging.AnimationEndListener5
    public void onAnimationEnd() {
        // The literal is the receiver, so a null type does not throw and counts as a non-device
        // type, which decrements.
        if (!"device".equals(this.type)) {
            ConnectorViewModelHolder holder = this.parser;
            holder.count = ComposeHelpers.clampNonNegative(holder.count - 1);
        }
    }
}
