/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the handle on the native
 * Tigon service that native-backed services (the GraphQL service, the noise gateway) are built on.
 */
package com.facebook.tigon.iface;

import com.facebook.jni.HybridClassBase;

public class TigonServiceHolder extends HybridClassBase {
}
