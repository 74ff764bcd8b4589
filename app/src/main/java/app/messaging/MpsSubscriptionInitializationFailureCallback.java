/*
 * Callback for the sequence manager's subscription-initialization-failure event that passes 0 to
 * the base constructor and only holds the delegate it was given.
 */
package app.messaging;

import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializationFailureCallback;

public final class MpsSubscriptionInitializationFailureCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializationFailureCallback {
    public final SequenceDelegate delegate;

    public MpsSubscriptionInitializationFailureCallback(SequenceDelegate delegate) {
        super(0);
        this.delegate = delegate;
    }
}
