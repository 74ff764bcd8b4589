/*
 * Relays a native subscription-initialization failure. callbackJNI finds the DatabaseError
 * constant whose value equals the integer code by a linear scan of values() and passes it to
 * onInitializationFailure on the sequence manager held by the
 * MpsSubscriptionInitializationFailureCallback delegate.
 */
package com.alvador.sequencemanager;

import app.messaging.DatabaseError;
import app.messaging.MpsSubscriptionInitializationFailureCallback;
import app.messaging.StringHelpers;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializationFailureCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializationFailureCallback() {}

    // Invoked from native code.
    private void callbackJNI(int reasonValue) {
        for (DatabaseError databaseError : DatabaseError.values()) {
            if (databaseError.value == reasonValue) {
                ((MpsSubscriptionInitializationFailureCallback) this).delegate.sequenceManager.onInitializationFailure(databaseError);
                return;
            }
        }
        // An unmatched code is never forwarded; it becomes the exception built by StringHelpers
        // from this message and the code.
        throw StringHelpers.newIllegalArgumentInt("Unknown MPSSequenceManagerSubscriptionInitializationFailureReason value: ", reasonValue);
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializationFailureCallback(int ignored) {}
}
