/*
 * Java side of one native Noise gateway connection. Instances come from the create factories,
 * which check the context, build the native peer with an optional transport and wrap the returned
 * handle together with the context. cancelHandshake, stop and sendWebsocketFrame forward to native
 * code through that handle. retainedListeners is a thread-safe set that lives as long as the
 * carrier and is reachable through the static access$getRetainedListeners$p accessor.
 */
package com.brirenex.tigonhttp.noise;

import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.Preconditions2;
import app.messaging.ArgChecks;
import app.messaging.TigonNoiseGatewayCarrierCompanion;
import app.messaging.TigonNoiseRequest;

import com.facebook.jni.HybridData;
import com.facebook.soloader.SoLoader;

import java.util.Collections;
import java.util.Set;

public final class TigonNoiseGatewayCarrier {
    public static final int PRIVATE_AUTH_DISABLED = 0;
    public static final TigonNoiseGatewayCarrierCompanion Companion = new TigonNoiseGatewayCarrierCompanion(0);
    public final TigonNoiseContext context;
    public final HybridData mHybridData;
    /**
     * Built from a concurrent map, so it can be read and changed from several threads without
     * extra locking.
     */
    public final Set retainedListeners;

    private final native void cancelHandshakeNative();

    private final native boolean sendWebsocketFrameNative(byte[] frame);

    /**
     * Headers cross into native code as two separate String arrays, one of names and one of
     * values.
     */
    private final native boolean startNative(String url, String[] headerNames, String[] headerValues, int privateAuthHandle, boolean privateAuthEnabled, boolean realtimePriority, byte[] payload, int backoffResetPeriodSeconds, String stickyHostnameAndAddresses, byte[] trustedClientCertificateHashes, TigonNoiseAttestationVerifier tigonNoiseAttestationVerifier, TigonNoiseGatewayListener tigonNoiseGatewayListener);

    private final native void stopNative();

    public static final native HybridData initHybrid(TigonNoiseContext tigonNoiseContext, TigonNoiseGatewayTransport tigonNoiseGatewayTransport);

    static {
        // Runs when the class is initialized, so the library is present before initHybrid or any
        // other native method is called.
        SoLoader.loadLibrary("tigon-noise-context-jni");
    }

    public static final TigonNoiseGatewayCarrier create(TigonNoiseContext tigonNoiseContext, TigonNoiseGatewayTransport tigonNoiseGatewayTransport) {
        Preconditions2.checkNotNull(tigonNoiseContext);
        HybridData hybridData = initHybrid(tigonNoiseContext, tigonNoiseGatewayTransport);
        return new TigonNoiseGatewayCarrier(hybridData, tigonNoiseContext);
    }

    /**
     * Same as the other factory, but the native peer is built with a null transport.
     */
    public static final TigonNoiseGatewayCarrier create(TigonNoiseContext tigonNoiseContext) {
        Preconditions2.checkNotNull(tigonNoiseContext);
        HybridData hybridData = initHybrid(tigonNoiseContext, null);
        return new TigonNoiseGatewayCarrier(hybridData, tigonNoiseContext);
    }

    public TigonNoiseGatewayCarrier(HybridData hybridData, TigonNoiseContext tigonNoiseContext) {
        Preconditions2.checkNotNull(hybridData);
        Preconditions2.requireNonNullArgument(tigonNoiseContext);
        this.mHybridData = hybridData;
        this.context = tigonNoiseContext;
        // Starts empty for every new carrier.
        this.retainedListeners = Collections.newSetFromMap(CoroutineUtils.newConcurrentMap());
    }

    public static final Set access$getRetainedListeners$p(TigonNoiseGatewayCarrier tigonNoiseGatewayCarrier) {
        return tigonNoiseGatewayCarrier.retainedListeners;
    }

    public static final HybridData access$initHybrid(TigonNoiseContext tigonNoiseContext, TigonNoiseGatewayTransport tigonNoiseGatewayTransport) {
        return initHybrid(tigonNoiseContext, tigonNoiseGatewayTransport);
    }

    public final void cancelHandshake() {
        cancelHandshakeNative();
    }

    public final void stop() {
        stopNative();
    }

    /**
     * A null frame is rejected before the native call; the boolean from native code is returned
     * unchanged.
     */
    public final boolean sendWebsocketFrame(byte[] frame) {
        Preconditions2.checkNotNull(frame);
        return sendWebsocketFrameNative(frame);
    }

    public final boolean start(TigonNoiseRequest tigonNoiseRequest, TigonNoiseAttestationVerifier tigonNoiseAttestationVerifier, TigonNoiseGatewayListener tigonNoiseGatewayListener) {
        ArgChecks.checkAllNotNull(tigonNoiseRequest, tigonNoiseAttestationVerifier, tigonNoiseGatewayListener);
        throw CollectionFactory.newException("hasPairedHeaders$fbandroid_java_com_brirenex_tigonhttp_noise_tigon_noise_context");
    }
}
