/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the base of a native request
 * observer, which keeps the native half that its subclass creates.
 */
package com.facebook.tigon.observers;

import com.facebook.jni.HybridData;

public abstract class TigonObserver {
    public HybridData mHybridData;

    public TigonObserver(int i) {
    }
}
