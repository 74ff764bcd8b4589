/*
 * Passes the two long values of a native "subscription initialized" event unchanged and in the
 * same order to onInitialized on the sequence manager held by the
 * MpsSubscriptionInitializedCallback delegate.
 */
package com.alvador.sequencemanager;

import app.messaging.MpsSubscriptionInitializedCallback;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializedCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializedCallback() {}

    // Invoked from native code.
    private void callbackJNI(long first, long second) {
        ((MpsSubscriptionInitializedCallback) this).delegate.sequenceManager.onInitialized(first, second);
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializedCallback(int ignored) {}
}
