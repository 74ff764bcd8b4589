/*
 * Translates integer outcome codes into TigonNoiseOutcome values and forwards them to the given
 * TigonNoiseGatewayListener.
 */
package app.messaging;

import com.brirenex.tigonhttp.noise.TigonNoiseGatewayListener;

public abstract class TigonNoiseGatewayListenerDefaults {
	public static void $default$onCloseWithOutcomeNative(TigonNoiseGatewayListener tigonNoiseGatewayListener, int outcome, String str) {
		Preconditions2.checkNotNull(str);
		// 3 maps to ENROLLMENT_REQUIRED, 4 to KEY_REQUIRED and any other code to
		// VERIFICATION_FAILED. The reason string is checked for null first.
		tigonNoiseGatewayListener.onCloseWithOutcome(outcome != 3 ? outcome != 4 ? TigonNoiseOutcome.VERIFICATION_FAILED : TigonNoiseOutcome.KEY_REQUIRED
				: TigonNoiseOutcome.ENROLLMENT_REQUIRED, str);
	}

	public static void $default$onReadyWithOutcomeNative(TigonNoiseGatewayListener tigonNoiseGatewayListener, int outcome) {
		// Codes 1 and 2 report a verified peer. Any other code closes the listener with
		// VERIFICATION_FAILED and a fixed reason instead of reporting ready.
		if (outcome != 1) {
			if (outcome != 2) {
				tigonNoiseGatewayListener.onCloseWithOutcome(TigonNoiseOutcome.VERIFICATION_FAILED, "noise.handshake.private_auth.invalid_ready_outcome");
			} else {
				tigonNoiseGatewayListener.onReadyWithOutcome(TigonNoiseOutcome.PRIVATE_AUTH_PEER_VERIFIED);
			}
		} else {
			tigonNoiseGatewayListener.onReadyWithOutcome(TigonNoiseOutcome.LEGACY_PEER_VERIFIED);
		}
	}
}
