/*
 * When cleared, closes the connector model unless its pendingClose flag is already set, which
 * avoids a second close call.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;

public final class ConnectorViewModel extends ViewModel {

    public HatchConnectorViewModel connectorModel;

    @Override
    public void onCleared() {
        if (!this.connectorModel.pendingClose) {
            this.connectorModel.close();
        }
    }
}
