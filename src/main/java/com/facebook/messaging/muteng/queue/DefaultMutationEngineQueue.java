/*
 * Stores mutation items for one MutationType scope through a MutationWriter resolved from
 * executorProvider, and announces each change on three flows. mutationChanges carries newly
 * processed items, itemUpdates carries re-enqueued or recovered items, and threadUpdates carries
 * the keys or list entries touched by any write. Each suspending method is a resumable state
 * machine. Its continuation keeps the saved arguments and a step number, the method returns
 * COROUTINE_SUSPENDED when a called step suspends, and on resumption it jumps to the recorded
 * step. Notifications are offered only after the write they describe has finished. updateItemState
 * and recoverStaleItems are built on findItem, queryItems and saveItem.
 */
package com.facebook.messaging.muteng.queue;

import app.messaging.ArchiveItem;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherKind;
import app.messaging.Dispatchers;
import kotlin.Result;
import app.messaging.FindItemBlock;
import app.messaging.InvalidationObserver;
import app.messaging.ItemsBlock;
import app.messaging.LazyMode;
import app.messaging.MutationEngineContinuation;
import app.messaging.MutationQueueContinuation;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.MutationWriter;
import app.messaging.OperationScheduler;
import app.messaging.ProviderFactory2;
import app.messaging.QueryItemsBlock;
import app.messaging.RecoverStaleContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SingleValueFlow;
import app.messaging.SuspendResumeContinuation2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class DefaultMutationEngineQueue {
    public final MutationType scope;
    /**
     * Every read and write resolves the writer through this provider on each call; queryItems and
     * recoverStaleItems read provider.get() directly instead of calling ServiceLocator7.resolve.
     */
    public final ServiceLocator7 executorProvider = ProviderFactory2.create(148326);
    /**
     * Only processMutation offers to this flow, once for each item it stores.
     */
    public final InvalidationObserver mutationChanges = SingleValueFlow.create(LazyMode.VALUE, 0, 100);
    /**
     * Receives items re-enqueued by enqueueMutation and every item walked by recoverStaleItems.
     */
    public final InvalidationObserver itemUpdates = SingleValueFlow.create(LazyMode.VALUE, 0, 100);
    /**
     * Receives the key after every single-item save, and each entry of the lists passed to saveAll
     * and deleteAll.
     */
    public final InvalidationObserver threadUpdates = SingleValueFlow.create(LazyMode.VALUE, 0, 100);

    public DefaultMutationEngineQueue(MutationType type) {
        this.scope = type;
    }

    /**
     * Saves the item once, then offers the item to mutationChanges and its key to threadUpdates,
     * and returns Unit. Step 0 starts the save and step 1 resumes after a suspended save.
     */
    public Object processMutation(ArchiveItem archiveItem, Continuation continuation) {
        SuspendResumeContinuation2 cont;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof SuspendResumeContinuation2 && (cont = (SuspendResumeContinuation2) continuation).kind == 2 && ((label = cont.flags) & Integer.MIN_VALUE) != 0) {
            // The sign bit marks a pending resumption, so subtracting Integer.MIN_VALUE clears it
            // and leaves the step number; a stored 0x80000001 becomes step 1.
            cont.flags = label - Integer.MIN_VALUE;
        } else {
            // Kind 2 tells this method's continuations apart from others of the same class
            // (saveAll uses 3, deleteAll 4, saveItem 5), so a foreign continuation is never taken
            // for a resumption.
            cont = new SuspendResumeContinuation2(this, continuation, 2);
        }
        Object result = cont.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        if (state != 0) {
            if (state != 1) {
                // Only steps 0 and 1 exist; any other value means the continuation does not belong
                // to this call.
                throw CoroutineUtils.unexpectedState();
            }
            // The argument is restored from the continuation because the local was lost when the
            // method returned on suspension.
            archiveItem = (ArchiveItem) cont.savedState;
            // Rethrows a failure delivered by the resumed save, so no notification is sent for a
            // failed write.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutationWriter writer = (MutationWriter) ServiceLocator7.resolve(this.executorProvider);
            // Argument and step are stored before the call, so a suspended save can resume at step
            // 1 with the same item.
            cont.savedState = archiveItem;
            cont.flags = 1;
            if (writer.save(archiveItem, cont) == suspended) {
                return suspended;
            }
        }
        this.mutationChanges.offer(archiveItem);
        this.threadUpdates.offer(archiveItem.key);
        return Unit.INSTANCE;
    }

    /**
     * Looks up the stored item with the input's key. When it exists, saves a copy of the input
     * with state PENDING and attemptCount one above the stored value, then notifies itemUpdates
     * and threadUpdates. When nothing is stored under the key, nothing is saved or offered.
     * Example: stored attemptCount 2 gives a saved copy with 3.
     */
    public Object enqueueMutation(ArchiveItem input, Continuation continuation) {
        MutationEngineContinuation cont;
        int label;
        if (continuation instanceof MutationEngineContinuation && (cont = (MutationEngineContinuation) continuation).kind == 1 && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new MutationEngineContinuation(this, continuation, 1);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // Step 2 resumes after a suspended save and repeats the notifications, because the
                // straight-line offers further down are skipped when the save suspends.
                input = (ArchiveItem) cont.L$0;
                ResultUnwrapper2.throwOnFailure(result);
                this.itemUpdates.offer(input);
                this.threadUpdates.offer(input.key);
                return Unit.INSTANCE;
            }
            // Step 1 resumes after a suspended findItem; its lookup result arrives in result and
            // flows into the check below.
            input = (ArchiveItem) cont.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            String key = input.key;
            cont.L$0 = input;
            cont.label = 1;
            result = findItem(key, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        // Holds findItem's answer, whether it was returned directly or delivered on resumption;
        // null means no stored item.
        ArchiveItem existing = (ArchiveItem) result;
        if (existing != null) {
            MutationWriter writer = (MutationWriter) ServiceLocator7.resolve(this.executorProvider);
            ArchiveItem updated = ArchiveItem.copyWith$default(input, MutationState.PENDING, null, existing.attemptCount + 1, 891);
            cont.L$0 = input;
            // Clearing the second slot keeps the continuation from holding a reference the next
            // step does not need.
            cont.L$1 = null;
            cont.label = 2;
            if (writer.save(updated, cont) == suspended) {
                return suspended;
            }
            this.itemUpdates.offer(input);
            this.threadUpdates.offer(input.key);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same save-then-notify shape as processMutation, but only threadUpdates receives the key;
     * updateItemState and recoverStaleItems use it for their writes.
     */
    public Object saveItem(ArchiveItem archiveItem, Continuation continuation) {
        SuspendResumeContinuation2 cont;
        int label;
        if (continuation instanceof SuspendResumeContinuation2 && (cont = (SuspendResumeContinuation2) continuation).kind == 5 && ((label = cont.flags) & Integer.MIN_VALUE) != 0) {
            cont.flags = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendResumeContinuation2(this, continuation, 5);
        }
        Object result = cont.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            archiveItem = (ArchiveItem) cont.savedState;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutationWriter writer = (MutationWriter) ServiceLocator7.resolve(this.executorProvider);
            cont.savedState = archiveItem;
            cont.flags = 1;
            if (writer.save(archiveItem, cont) == suspended) {
                return suspended;
            }
        }
        this.threadUpdates.offer(archiveItem.key);
        return Unit.INSTANCE;
    }

    /**
     * Finds the item by id, saves a copy carrying the new state and label through saveItem, and
     * returns that copy. Steps: 0 starts the lookup, 1 resumes after findItem, 2 resumes after
     * saveItem. A missing item throws the exception built by CollectionFactory.newIllegalArgument.
     */
    public Object updateItemState(MutationState state, String id, String label, Continuation continuation) {
        MutationQueueContinuation cont;
        int resumeLabel;
        if (continuation instanceof MutationQueueContinuation && (cont = (MutationQueueContinuation) continuation).caseIndex == 0 && ((resumeLabel = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            cont = new MutationQueueContinuation(this, continuation, 0);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = cont.label;
        Object updated;
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // The copy was stashed in cont.updated before saveItem, so it can still be
                // returned after a suspended save completes.
                updated = cont.updated;
                ResultUnwrapper2.throwOnFailure(result);
                return updated;
            }
            // State and label were stashed at step 0 because findItem may suspend and the
            // parameters would be lost.
            label = (String) cont.newLabel;
            state = (MutationState) cont.state;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            cont.item = null;
            cont.state = state;
            cont.newLabel = label;
            cont.label = 1;
            result = findItem(id, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        ArchiveItem found = (ArchiveItem) result;
        if (found == null) {
            throw CollectionFactory.newIllegalArgument("Item not found");
        }
        // Null arguments keep the stored state and label
        ArchiveItem copy = ArchiveItem.copyWith$default(found, state == null ? found.state : state, label == null ? found.label : label, 0, 1011);
        updated = copy;
        // The lookup inputs are cleared before step 2, so the continuation keeps only the copy it
        // must return.
        cont.item = null;
        cont.state = null;
        cont.newLabel = null;
        cont.updated = updated;
        cont.label = 2;
        if (saveItem(copy, cont) == suspended) {
            return suspended;
        }
        return updated;
    }

    /**
     * Runs FindItemBlock for this scope and id on Dispatchers.dispatcher(), passing the caller's
     * continuation straight through. Its result is what updateItemState and enqueueMutation treat
     * as the stored item or null.
     */
    public Object findItem(String id, Continuation continuation) {
        Object writer = ServiceLocator7.resolve(this.executorProvider);
        MutationType type = this.scope;
        return OperationScheduler.withContext(continuation, Dispatchers.dispatcher(), new FindItemBlock(writer, type, id, null, 1));
    }

    /**
     * Writes the whole list in one ItemsBlock on Dispatchers.dispatcher(), then offers each list
     * entry to threadUpdates. An empty list produces no notifications.
     */
    public Object saveAll(List list, Continuation continuation) {
        List items = list;
        SuspendResumeContinuation2 cont;
        int label;
        if (continuation instanceof SuspendResumeContinuation2 && (cont = (SuspendResumeContinuation2) continuation).kind == 3 && ((label = cont.flags) & Integer.MIN_VALUE) != 0) {
            cont.flags = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendResumeContinuation2(this, continuation, 3);
        }
        Object result = cont.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // The list is restored at step 1, so the loop walks the same entries that were
            // written.
            items = (List) cont.savedState;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutationWriter writer = (MutationWriter) ServiceLocator7.resolve(this.executorProvider);
            MutationType type = this.scope;
            cont.savedState = list;
            cont.flags = 1;
            Object blockResult = OperationScheduler.withContext(cont, Dispatchers.dispatcher(), new ItemsBlock(type, writer, list, null, 0));
            if (blockResult == suspended) {
                return suspended;
            }
        }
        // Entries are offered as they are, not their keys, unlike the single-item methods.
        for (Object entry : items) {
            this.threadUpdates.offer(entry);
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to saveAll except for the last ItemsBlock argument and the continuation kind 4.
     * Entries are announced on threadUpdates only after the block finishes.
     */
    public Object deleteAll(List list, Continuation continuation) {
        List items = list;
        SuspendResumeContinuation2 cont;
        int label;
        if (continuation instanceof SuspendResumeContinuation2 && (cont = (SuspendResumeContinuation2) continuation).kind == 4 && ((label = cont.flags) & Integer.MIN_VALUE) != 0) {
            cont.flags = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendResumeContinuation2(this, continuation, 4);
        }
        Object result = cont.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            items = (List) cont.savedState;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MutationWriter writer = (MutationWriter) ServiceLocator7.resolve(this.executorProvider);
            MutationType type = this.scope;
            cont.savedState = list;
            cont.flags = 1;
            Object blockResult = OperationScheduler.withContext(cont, Dispatchers.dispatcher(), new ItemsBlock(type, writer, list, null, 1));
            if (blockResult == suspended) {
                return suspended;
            }
        }
        for (Object entry : items) {
            this.threadUpdates.offer(entry);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs QueryItemsBlock for this scope and the given list on the background dispatcher, using
     * the writer obtained from provider.get(); recoverStaleItems builds the same block itself.
     */
    public Object queryItems(List list, Continuation continuation) {
        Object obj = this.executorProvider.provider.get();
        MutationType type = this.scope;
        return OperationScheduler.withContext(continuation, Dispatchers.dispatcher(DispatcherKind.BACKGROUND), new QueryItemsBlock(type, list, obj, null, 6));
    }

    /**
     * Queries every item in PENDING, PROCESSING or SOFT_FAILURE and walks the results. Each
     * PROCESSING item is saved as SOFT_FAILURE with attemptCount plus one, and every item is
     * offered to itemUpdates as it was read. Example: three results where only the second is
     * PROCESSING with attemptCount 1, so that item is saved as SOFT_FAILURE with 2 and all three
     * originals are offered.
     */
    public Object recoverStaleItems(Continuation continuation) {
        RecoverStaleContinuation cont;
        int label;
        if (continuation instanceof RecoverStaleContinuation && (cont = (RecoverStaleContinuation) continuation).kind == 2 && ((label = cont.flags) & Integer.MIN_VALUE) != 0) {
            cont.flags = label - Integer.MIN_VALUE;
        } else {
            cont = new RecoverStaleContinuation(this, continuation, 2);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.flags;
        Iterator iterator;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // Step 2 resumes after a suspended save: it offers the item whose save suspended,
                // then continues the loop from the stashed iterator.
                Object pending = cont.item;
                iterator = (Iterator) cont.iterator;
                ResultUnwrapper2.throwOnFailure(result);
                this.itemUpdates.offer(pending);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Step 1 resumes after a suspended query, and the delivered result is the list to
                // walk.
                iterator = ((List) result).iterator();
            }
        } else {
            // A failure handed to a fresh call is rethrown before any query runs.
            if (result instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(result);
            }
            Object provided = this.executorProvider.provider.get();
            MutationType type = this.scope;
            List activeStates = Arrays.asList(new MutationState[]{MutationState.PENDING, MutationState.PROCESSING, MutationState.SOFT_FAILURE});
            cont.flags = 1;
            result = OperationScheduler.withContext(cont, Dispatchers.dispatcher(DispatcherKind.BACKGROUND), new QueryItemsBlock(type, activeStates, provided, null, 6));
            if (result == suspended) {
                return suspended;
            }
            iterator = ((List) result).iterator();
        }
        while (iterator.hasNext()) {
            ArchiveItem item = (ArchiveItem) iterator.next();
            // Items left in PROCESSING were interrupted; mark them for retry
            if (item.state == MutationState.PROCESSING) {
                ArchiveItem failed = ArchiveItem.copyWith$default(item, MutationState.SOFT_FAILURE, null, item.attemptCount + 1, 891);
                // Iterator and current item are stashed so a suspended save can resume mid-loop
                // without requerying or revisiting items.
                cont.iterator = iterator;
                cont.item = item;
                cont.flags = 2;
                if (saveItem(failed, cont) == suspended) {
                    return suspended;
                }
            }
            // The original item is offered, not the SOFT_FAILURE copy; the copy's key already went
            // to threadUpdates through saveItem.
            this.itemUpdates.offer(item);
        }
        return Unit.INSTANCE;
    }
}
