/*
 * Stand-in for the maker's JNI glue (fbjni): the base of classes whose state lives in a native peer.
 * The native libraries can't be had, so it holds nothing.
 */
package com.facebook.jni;

public class HybridClassBase {
}
