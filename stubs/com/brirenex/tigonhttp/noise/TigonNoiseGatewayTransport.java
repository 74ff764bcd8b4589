/*
 * Stand-in for the maker's network stack's noise gateway transport (Tigon), whose native library
 * can't be had: the native transport that a TigonNoiseGatewayCarrier may be made with; it holds
 * nothing here.
 */
package com.brirenex.tigonhttp.noise;

import com.facebook.jni.HybridClassBase;

public class TigonNoiseGatewayTransport extends HybridClassBase {
}
