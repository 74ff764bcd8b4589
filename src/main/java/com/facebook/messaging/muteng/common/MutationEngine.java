/*
 * Declares suspendable operations on per-type mutation queues: bulk enqueue, single enqueue,
 * processing a queue and starting schedulers. It also declares a flow that observes a queue
 * filtered by a list.
 */
package com.facebook.messaging.muteng.common;

import kotlin.coroutines.Continuation;
import app.messaging.MutationType;
import app.messaging.ArchiveItem;
import app.messaging.SearchFlow;

import java.util.List;

import kotlin.Unit;

/**
 * Mutation engine — processes and enqueues mutations for multiple queues.
 */
public interface MutationEngine {
    Object enqueueAll(MutationType mutationType, List list,
        Continuation continuation);

    Object enqueueMutation(ArchiveItem archiveItem,
        Continuation continuation);

    SearchFlow observeMutations(MutationType mutationType,
        List list);

    Object processQueue(MutationType mutationType,
        Continuation continuation);

    Unit startSchedulers(Continuation continuation);
}
