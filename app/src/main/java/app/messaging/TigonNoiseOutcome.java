package app.messaging;

/**
 * How a noise gateway handshake ended, as TigonNoiseGatewayListener hears it: the peer verified
 * (legacy or private auth) when ready, or why the gateway closed. The native callbacks give these
 * as integer codes that TigonNoiseGatewayListenerDefaults maps here.
 */
public enum TigonNoiseOutcome {
    LEGACY_PEER_VERIFIED,
    PRIVATE_AUTH_PEER_VERIFIED,
    ENROLLMENT_REQUIRED,
    KEY_REQUIRED,
    VERIFICATION_FAILED
}
