/*
 * Callbacks from a Noise gateway connection. Progress events cover the transport being ready, the
 * connection being ready, the WebSocket upgrade, incoming messages, preconnect timings and
 * diagnostics. Failure and close events end the connection, and the Native variants carry the
 * outcome as an int code instead of a TigonNoiseOutcome.
 */
package com.brirenex.tigonhttp.noise;

import app.messaging.TigonNoiseOutcome;

public interface TigonNoiseGatewayListener {
    void onClose(String reason);

    void onCloseWithOutcome(TigonNoiseOutcome tigonNoiseOutcome, String reason);

    void onCloseWithOutcomeNative(int outcomeCode, String reason);

    void onFailure(int errorCode, String message);

    void onFailureDiagnostic(String diagnostic);

    void onMessage(byte[] message);

    void onPreconnectTiming(boolean flag, long firstTiming, long secondTiming, long thirdTiming);

    void onReady();

    void onReadyWithOutcome(TigonNoiseOutcome tigonNoiseOutcome);

    void onReadyWithOutcomeNative(int outcomeCode);

    void onTransportReady();

    void onWebSocketUpgraded();
}
