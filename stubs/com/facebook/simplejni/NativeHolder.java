/*
 * Stand-in for simplejni's NativeHolder (the maker's JNI helper library, which can't be had): the
 * handle to a native object that a native initNativeHolder method hands back, kept by the Java
 * object it belongs to. The native side is not here, so no code makes one; callers only keep and
 * pass it on.
 */
package com.facebook.simplejni;

public class NativeHolder {
}
