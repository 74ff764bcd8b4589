/*
 * Java side of a native attestation verifier: the static initializer loads the native library
 * before any native call, and createNoOpNative returns a HybridData peer for mHybridData to hold.
 */
package com.meta.hatch.noise;

import app.messaging.AttestationVerifierCompanion;
import app.messaging.NativeLibLoader;

import com.facebook.jni.HybridData;

public final class AttestationVerifierHolder {
    public static final AttestationVerifierCompanion Companion = new AttestationVerifierCompanion(0);
    public HybridData mHybridData;
    public boolean isNoOp;

    static {
        NativeLibLoader.loadLibrary();
    }

    public static final native HybridData createNoOpNative();
}
