/*
 * Stand-in for the maker's network stack's attestation verifier of noise gateways (Tigon), whose
 * native library can't be had: the no-op verifier's native half is a plain HybridData.
 */
package com.brirenex.tigonhttp.noise;

import com.facebook.jni.HybridData;

public class TigonNoiseAttestationVerifier {
    /** The native half of a verifier that checks nothing (a plain HybridData here). */
    public static HybridData createNoOpNative() {
        return new HybridData();
    }
}
