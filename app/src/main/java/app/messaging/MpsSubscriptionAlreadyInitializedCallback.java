/*
 * Callback for the sequence manager's subscription-already-initialized event that passes 0 to the
 * base constructor and only holds the delegate it was given.
 */
package app.messaging;

import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionAlreadyInitializedCallback;

public final class MpsSubscriptionAlreadyInitializedCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionAlreadyInitializedCallback {
    public final SequenceDelegate delegate;

    public MpsSubscriptionAlreadyInitializedCallback(SequenceDelegate delegate) {
        super(0);
        this.delegate = delegate;
    }
}
