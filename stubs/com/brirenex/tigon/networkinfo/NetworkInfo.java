/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the network information that
 * the native observer TigonNetworkInfoObserver reports. Its callers only pass it on.
 */
package com.brirenex.tigon.networkinfo;

public final class NetworkInfo {
}
