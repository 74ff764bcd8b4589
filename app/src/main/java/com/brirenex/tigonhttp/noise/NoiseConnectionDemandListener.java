/*
 * Listener for Noise connection demands, registered with the native channel manager, which calls
 * it; the Java side only holds and passes it.
 */
package com.brirenex.tigonhttp.noise;

public interface NoiseConnectionDemandListener {
}
