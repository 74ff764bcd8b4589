/*
 * Callback for the sequence manager's subscription-initialized event that passes 0 to the base
 * constructor and only holds the delegate it was given.
 */
package app.messaging;

import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializedCallback;

public final class MpsSubscriptionInitializedCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSubscriptionInitializedCallback {
    public final SequenceDelegate delegate;

    public MpsSubscriptionInitializedCallback(SequenceDelegate delegate) {
        super(0);
        this.delegate = delegate;
    }
}
