/*
 * Cancels a pending native connector sign-in when its scope ends while the sheet is still showing.
 * The channel stored under authKey is taken out of the config's pendingAuths map and cancelled. If
 * the navigator reports the sheet already dismissed, nothing is touched.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;

public final class ConnectorNativeAuthDisposable implements ScopeDisposable {
    public final ChatNavigator navigator;
    public final HatchConnectorNativeAuthSheetKey sheetKey;
    public final ConnectorAuthConfig config;
    public final String authKey;

    public ConnectorNativeAuthDisposable(ChatNavigator hdr, ConnectorAuthConfig gmc, HatchConnectorNativeAuthSheetKey hatchConnectorNativeAuthSheetKey, String str) {
        this.navigator = hdr;
        this.sheetKey = hatchConnectorNativeAuthSheetKey;
        this.config = gmc;
        this.authKey = str;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        // The pending entry is cleared only when the navigator does not report this sheet as
        // dismissed.
        if (!this.navigator.isDismissed(this.sheetKey)) {
            ConnectorAuthConfig gmc = this.config;
            String str = this.authKey;
            CoroutineErrors.requireNonNull(str);
            // remove both detaches the channel and returns it, so a second dispose finds null and
            // cancels nothing.
            Channel eventChannel = (Channel) gmc.pendingAuths.remove(str);
            if (eventChannel != null) {
                eventChannel.cancel(null);
            }
        }
    }
}
