/*
 * Mutable slot for a HasCapabilityJSBridgeCall; both constructors leave it null and ignore the
 * int.
 */
package app.messaging;

import com.facebook.browserextensions.ipc.HasCapabilityJSBridgeCall;

public final class CapabilityCallHolder {
    public HasCapabilityJSBridgeCall call;

    public CapabilityCallHolder() {}

    public CapabilityCallHolder(int unused) {}
}
