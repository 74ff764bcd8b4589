/*
 * Thin Java wrapper whose public methods each forward straight to a native method on the peer held
 * in mHybridData. The static initializer loads the native library before any native method can
 * run, and createNative builds the peer from a Tigon service, a channel manager holder and a DGW
 * client. start hands target, addresses, parallel header name and value arrays, payload,
 * attestation verifier and a Stream0Listener to the native side, while sendWebsocketFrame and stop
 * act on the same peer.
 */
package com.meta.hatch.noise;

import app.messaging.NativeLibLoader;
import app.messaging.NoiseConfig;
import app.messaging.NoiseGatewayCompanion;

import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder;
import com.facebook.distribgw.client.DGWClient;
import com.facebook.jni.HybridData;
import com.facebook.tigon.iface.TigonServiceHolder;

public final class NoiseGatewayCarrier {
    public static final NoiseGatewayCompanion Companion = new NoiseGatewayCompanion(0);
    public HybridData mHybridData;
    public NoiseChannelManagerHolder managerHolder;

    static {
        NativeLibLoader.loadLibrary();
    }

    private final native void cancelHandshakeNative();

    public static final native HybridData createNative(TigonServiceHolder tigonServiceHolder,
            NoiseChannelManagerHolder channelManagerHolder, DGWClient dgwClient);

    private final native boolean sendWebsocketFrameNative(byte[] frame);

    private final native boolean startNative(String target, String[] addresses, String[] headerNames,
            String[] headerValues, int retryCount, int handshakeTimeoutMs, long maxPayloadBytes, int mode,
            byte[] payload, int flags, String extraName, byte[] extraData,
            AttestationVerifierHolder attestationVerifierHolder, Stream0Listener stream0Listener, int configCode,
            boolean enabled);

    private final native void stopNative();

    public final boolean sendWebsocketFrame(byte[] frame) {
        return sendWebsocketFrameNative(frame);
    }

    /**
     * The retryCount, handshakeTimeoutMs, maxPayloadBytes and enabled arguments are not forwarded:
     * the native call always receives 0, 30000, 16777216 and true, plus 0 flags and a null extra
     * name and extra data; of noiseConfig only nativeCode is passed.
     */
    public final boolean start(String target, String[] addresses, String[] headerNames, String[] headerValues,
            int retryCount, int handshakeTimeoutMs, long maxPayloadBytes, int mode, byte[] payload,
            AttestationVerifierHolder attestationVerifierHolder, Stream0Listener stream0Listener,
            NoiseConfig noiseConfig, boolean enabled) {
        return startNative(target, addresses, headerNames, headerValues, 0, 30000, 16777216L, mode, payload, 0, null,
                null, attestationVerifierHolder, stream0Listener, noiseConfig.nativeCode, true);
    }

    public final void stop() {
        stopNative();
    }
}
