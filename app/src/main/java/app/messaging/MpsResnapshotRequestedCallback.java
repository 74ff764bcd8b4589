package app.messaging;

import com.alvador.sequencemanager.MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerResnapshotRequestedCallback;

/**
 * Keeps a reference to the delegate, whose sequence manager the native resnapshot request is
 * handed to. The constructor only calls super(0) and stores the delegate.
 */
public final class MpsResnapshotRequestedCallback extends MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerResnapshotRequestedCallback {
    public final SequenceDelegate delegate;

    public MpsResnapshotRequestedCallback(SequenceDelegate delegate) {
        super(0);
        this.delegate = delegate;
    }
}
