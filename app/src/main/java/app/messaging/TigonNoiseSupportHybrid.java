/*
 * Obtains HybridData by delegating to TigonHttpClientNoiseSupport$NativeSupport.initHybrid;
 * neither constructor does anything.
 */
package app.messaging;

import com.brirenex.tigonhttp.noise.TigonHttpClientNoiseSupport$NativeSupport;
import com.facebook.jni.HybridData;

public final class TigonNoiseSupportHybrid {
	public TigonNoiseSupportHybrid() {
	}

	private final HybridData initHybrid() {
		return TigonHttpClientNoiseSupport$NativeSupport.initHybrid();
	}

	public TigonNoiseSupportHybrid(int i) {
	}

}
