/*
 * Creates the native gateway carrier. It passes a TigonNoiseContext and a
 * TigonNoiseGatewayTransport to TigonNoiseGatewayCarrier.initHybrid and returns its HybridData;
 * the int constructor ignores its argument.
 */
package app.messaging;

import com.brirenex.tigonhttp.noise.TigonNoiseContext;
import com.brirenex.tigonhttp.noise.TigonNoiseGatewayCarrier;
import com.brirenex.tigonhttp.noise.TigonNoiseGatewayTransport;
import com.facebook.jni.HybridData;

public final class TigonNoiseCarrierHybrid {
	public TigonNoiseCarrierHybrid() {
	}

	private final HybridData initHybrid(TigonNoiseContext noiseContext, TigonNoiseGatewayTransport transport) {
		return TigonNoiseGatewayCarrier.initHybrid(noiseContext, transport);
	}

	public TigonNoiseCarrierHybrid(int i) {
	}
}
