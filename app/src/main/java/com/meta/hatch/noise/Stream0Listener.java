/*
 * Callback contract for one connection stream: readiness, transport-ready and websocket-upgrade
 * signals, incoming message bytes, and close or failure reports, several offered as plain,
 * outcome-object and native integer-code variants.
 */
package com.meta.hatch.noise;

import app.messaging.ConnectionOutcome;

public interface Stream0Listener {
    void onClose(String str);

    void onCloseWithOutcome(ConnectionOutcome connectionOutcome, String str);

    void onCloseWithOutcomeNative(int i, String str);

    void onFailure(int i, String str);

    void onFailureDiagnostic(String str);

    void onMessage(byte[] bArr);

    void onReady();

    void onReadyWithOutcome(ConnectionOutcome connectionOutcome);

    void onReadyWithOutcomeNative(int i);

    void onTransportReady();

    void onWebSocketUpgraded();
}
