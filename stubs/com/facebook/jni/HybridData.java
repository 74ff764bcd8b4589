/*
 * Stand-in for the maker's JNI glue (fbjni): the handle of the native peer that a hybrid Java object
 * holds. The native libraries can't be had, so a handle holds nothing.
 */
package com.facebook.jni;

public class HybridData {
}
