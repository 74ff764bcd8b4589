/*
 * Abstract base for objects carrying a native queue-policy handle in the public mHybridData field.
 * Subclasses supply its getter and setter, and the Noise service holder's native initializer
 * receives such a holder.
 */
package com.brirenex.tigonhttp;

import app.messaging.ExceptionFactory;

import com.facebook.jni.HybridData;

public abstract class TigonQueuePolicyHolder {
    public HybridData mHybridData;

    public abstract HybridData getMHybridData();

    public abstract void setMHybridData(HybridData hybridData);

    public TigonQueuePolicyHolder() {
        throw ExceptionFactory.createAndThrow();
    }

    public static void getMHybridData$annotations() {
    }
}
