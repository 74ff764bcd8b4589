/*
 * Java side of a native Noise channel manager, reached through the HybridData handle given at
 * construction. The HTTP and zstd setters pass their settings straight to native code, except that
 * the paths and uploads setters send fixed values. One connection-demand listener is tracked at a
 * time: registration stores it with its native registration ID, and unregistering the same ID
 * clears it. Both methods are synchronized, so the two volatile fields always change together.
 */
package com.brirenex.tigonhttp.noise;

import app.messaging.CollectionFactory;
import app.messaging.ConnectionDemandReason;
import app.messaging.NoiseChannelManagerHolderCompanion;
import app.messaging.Preconditions2;

import com.facebook.jni.HybridData;

public final class NoiseChannelManagerHolder {
    public static final NoiseChannelManagerHolderCompanion Companion = new NoiseChannelManagerHolderCompanion(0);
    public static volatile boolean soLoaded;
    /**
     * Written only inside the synchronized register and unregister methods; volatile so that other
     * threads can read the current listener without taking the lock.
     */
    public volatile NoiseConnectionDemandListener connectionDemandListener;
    /**
     * Zero means no listener is registered; a registered ID is always strictly positive.
     */
    public volatile long connectionDemandListenerRegistration;
    public final HybridData mHybridData;

    public static final native String connectionKeyFromUrlNative(String url);

    public static final native HybridData createNative();

    private final native long registerConnectionDemandListenerNative(NoiseConnectionDemandListener noiseConnectionDemandListener);

    private final native void rejectConnectionDemandNative(long demandId, int reason);

    private final native void setHttpEnabledNative(boolean enabled);

    private final native void setHttpZstdEnabledNative(boolean enabled);

    private final native void setHttpZstdPathsNative(String paths);

    private final native void setHttpZstdUploadsEnabledNative(boolean enabled);

    private final native void unregisterConnectionDemandListenerNative(long registration);

    public NoiseChannelManagerHolder(HybridData hybridData) {
        Preconditions2.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    public final void rejectConnectionDemand(long demandId, ConnectionDemandReason connectionDemandReason) {
        // An ID of 0 or below is rejected here, before it reaches native code.
        if (demandId <= 0) {
            throw CollectionFactory.illegalArgument("Noise connection-demand IDs are strictly positive");
        }
        // The enum is passed to native code as its nativeValue integer.
        rejectConnectionDemandNative(demandId, connectionDemandReason.nativeValue);
    }

    public final void setHttpEnabled(boolean enabled) {
        setHttpEnabledNative(enabled);
    }

    public final void setHttpZstdEnabled(boolean enabled) {
        setHttpZstdEnabledNative(enabled);
    }

    // The given paths are ignored; zstd is applied to all paths.
    public final void setHttpZstdPaths(String paths) {
        setHttpZstdPathsNative("*");
    }

    // The flag is ignored; zstd uploads are always enabled.
    public final void setHttpZstdUploadsEnabled(boolean enabled) {
        setHttpZstdUploadsEnabledNative(true);
    }

    /**
     * A non-positive native result counts as failure: the method returns 0 and leaves the stored
     * listener and registration unchanged. For example, a native result of -1 returns 0, and a
     * result of 7 stores the listener with registration 7 and returns 7.
     */
    public final synchronized long tryRegisterConnectionDemandListener$fbandroid_java_com_brirenex_tigonhttp_noise_tigon_noise_context(NoiseConnectionDemandListener noiseConnectionDemandListener) {
        long registerConnectionDemandListenerNative = registerConnectionDemandListenerNative(noiseConnectionDemandListener);
        if (registerConnectionDemandListenerNative <= 0) {
            registerConnectionDemandListenerNative = 0;
        } else {
            this.connectionDemandListener = noiseConnectionDemandListener;
            this.connectionDemandListenerRegistration = registerConnectionDemandListenerNative;
        }
        return registerConnectionDemandListenerNative;
    }

    public final synchronized void unregisterConnectionDemandListener(long registration) {
        // Native unregistration runs for any ID, including stale ones.
        unregisterConnectionDemandListenerNative(registration);
        // Local state is cleared only for the current registration. If 5 is passed while 7 is
        // current, the listener for 7 stays stored.
        if (registration == this.connectionDemandListenerRegistration) {
            this.connectionDemandListenerRegistration = 0;
            this.connectionDemandListener = null;
        }
    }
}
