/*
 * Stand-in for the maker's network stack's noise context (Tigon), whose native library can't be
 * had: the native object that a TigonNoiseGatewayCarrier is made for; it holds nothing here.
 */
package com.brirenex.tigonhttp.noise;

import com.facebook.jni.HybridClassBase;

public class TigonNoiseContext extends HybridClassBase {
}
