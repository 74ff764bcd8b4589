/*
 * Creates a mutation item in the "queued" state, stamped with the current time, with 1 when both
 * data and id pass the pair check and 0 otherwise.
 */
package app.messaging;

public abstract class QueuedMutationFactory {
    public static final MutationItem createQueuedMutation(MutationData mutationData, String mutationId, int mutationRevision) {
        return new MutationItem(mutationData, null, mutationId, "queued", null, mutationRevision, ParameterChecks.checkBothNotNull(mutationData, mutationId) ? 1 : 0, System.currentTimeMillis(), 0L);
    }
}
