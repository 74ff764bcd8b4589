/*
 * Captures one link-switch decision for logging. It holds the Bluetooth and Wi-Fi system events,
 * the setup results for the ble, btc and wifiDirect links, which of those leases are active, the
 * mwa lease lists to create or dispose for WiFi and Btc, and a shouldDispose flag. All fields are
 * public and mutable, and toString is the only behavior.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LinkSwitchInfo extends DataClassSuper {
    public LinkSetupResult bleLinkSetupResult;
    public LinkSetupResult btcLinkSetupResult;
    public LinkSetupResult wifiDirectLinkSetupResult;
    public SystemEvent bluetoothSystemEvent;
    public SystemEvent wifiSystemEvent;
    public List mwaBtcLinkLeasesToCreate;
    public List mwaBtcLinkLeasesToDispose;
    public List mwaWiFiLinkLeasesToCreate;
    public List mwaWiFiLinkLeasesToDispose;
    public boolean activeBleLinkLease;
    public boolean activeBtcLinkLease;
    public boolean activeWifiDirectLinkLease;
    public boolean shouldDispose;

    @Override
    public String toString() {
        // Each field is copied into a local first, so the string is built from exactly one read of
        // every field even though the object is mutable.
        SystemEvent bluetoothEvent = this.bluetoothSystemEvent;
        SystemEvent wifiEvent = this.wifiSystemEvent;
        LinkSetupResult bleResult = this.bleLinkSetupResult;
        LinkSetupResult btcResult = this.btcLinkSetupResult;
        LinkSetupResult wifiDirectResult = this.wifiDirectLinkSetupResult;
        boolean bleLease = this.activeBleLinkLease;
        boolean btcLease = this.activeBtcLinkLease;
        boolean wifiDirectLease = this.activeWifiDirectLinkLease;
        List wifiToCreate = this.mwaWiFiLinkLeasesToCreate;
        List wifiToDispose = this.mwaWiFiLinkLeasesToDispose;
        List btcToCreate = this.mwaBtcLinkLeasesToCreate;
        List btcToDispose = this.mwaBtcLinkLeasesToDispose;
        boolean dispose = this.shouldDispose;
        // The output order is: events, setup results, lease flags, then the WiFi lease lists
        // before the Btc ones. shouldDispose comes last and goes through finishWithFlag rather
        // than the builder chain.
        return ContinuationHelper.finishWithFlag(", shouldDispose=",
                TextBuilders.newPrefixedBuilder(bluetoothEvent, "LinkSwitchInfo(bluetoothSystemEvent=").append(", wifiSystemEvent=").append(wifiEvent)
                .append(", bleLinkSetupResult=").append(bleResult).append(", btcLinkSetupResult=").append(btcResult)
                .append(", wifiDirectLinkSetupResult=").append(wifiDirectResult).append(", activeBleLinkLease=").append(bleLease)
                .append(", activeBtcLinkLease=").append(btcLease).append(", activeWifiDirectLinkLease=").append(wifiDirectLease)
                .append(", mwaWiFiLinkLeasesToCreate=").append(wifiToCreate).append(", mwaWiFiLinkLeasesToDispose=")
                .append(wifiToDispose).append(", mwaBtcLinkLeasesToCreate=").append(btcToCreate)
                .append(", mwaBtcLinkLeasesToDispose=").append(btcToDispose), dispose);
    }

    public LinkSwitchInfo() {
        super(0);
    }
}
