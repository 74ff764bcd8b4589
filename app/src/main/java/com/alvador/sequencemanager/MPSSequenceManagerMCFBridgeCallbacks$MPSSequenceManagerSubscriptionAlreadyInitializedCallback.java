/*
 * Forwards the native "subscription already initialized" event to onAlreadyInitialized on the
 * sequence manager reached through the MpsSubscriptionAlreadyInitializedCallback delegate; because
 * callbackJNI casts this, instances must be of that subclass.
 */
package com.alvador.sequencemanager;

import app.messaging.MpsSubscriptionAlreadyInitializedCallback;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionAlreadyInitializedCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionAlreadyInitializedCallback() {}

    // Invoked from native code.
    private void callbackJNI() {
        ((MpsSubscriptionAlreadyInitializedCallback) this).delegate.sequenceManager.onAlreadyInitialized();
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionAlreadyInitializedCallback(int ignored) {}
}
