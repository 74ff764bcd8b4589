/*
 * A view that CoreMutationManagerImpl implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Single-item methods address a mutation by its String id, while cancelByPredicate and
 * completeByPredicate use a Kotlin Function1 to choose mutations. Reasons are passed as boxed
 * Integer values.
 */
public interface MutationAckTracker {
    boolean enqueue(MutationItem item);

    boolean enqueueAll(List mutations);

    void succeedMutation(String mutationId);

    void markLocallyCommitted(String mutationId);

    boolean cancelMutation(Integer reason, String mutationId);

    void cancelByPredicate(Integer reason, Function1 predicate);

    void completeByPredicate(Integer reason, Function1 predicate);

    MutationItem completeWithReason(Integer reason, String mutationId);

    /**
     * completeWithSyncGroup takes a primitive int sync group id instead of a reason. Like
     * completeWithReason and failOutOfBand, it returns a MutationItem.
     */
    MutationItem completeWithSyncGroup(String mutationId, int syncGroupId);

    void hydrateFromDisk(HydrationRequest request);

    MutationItem failOutOfBand(MutationError error, String mutationId);

    List getMutationsByType(String typeName);

    void start();

    void stop();
}
