/*
 * The client that the MPS sequence manager's native callbacks hold: each subscription outcome
 * (initialized, already initialized, failed, resnapshot requested) goes on to its sequence manager.
 */
package app.messaging;

public class SequenceDelegate {
    public final SequenceSubscriptionListener sequenceManager;

    public SequenceDelegate(SequenceSubscriptionListener sequenceManager) {
        this.sequenceManager = sequenceManager;
    }
}
