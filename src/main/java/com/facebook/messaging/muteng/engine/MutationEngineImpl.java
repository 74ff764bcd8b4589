/*
 * Implements the mutation engine over per-type queues built by a MutationQueueFactory. The
 * enqueue, observe and process calls each build the queue for the requested type and delegate to
 * it, and processQueue runs its block on the default dispatcher. enqueueMutation first calls
 * startSchedulers, then inserts a PENDING copy of the item into the queue for its category and
 * reports it to the UploadCallback listener. startSchedulers is guarded by an AtomicBoolean; it
 * creates schedulers for QUICKSNAP, STATUS_CREATION and STATUS_DELETION and launches two
 * coroutines in each scheduler's scope.
 */
package com.facebook.messaging.muteng.engine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ObserveQueueBlock;
import app.messaging.ThreadListAdapter3;
import app.messaging.InvalidationObserver;
import app.messaging.PairedFlow;
import app.messaging.EnqueueMutationContinuation;
import app.messaging.UploadCallback;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.Provider4;
import app.messaging.LazyMode;
import app.messaging.CoroutineUtils;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.messaging.StartSchedulersContinuation;
import app.messaging.MutationEngineSchedulerFactory;
import app.messaging.MutationType;
import app.messaging.MutationQueueFactory;
import app.messaging.MutationState;
import app.messaging.ProcessQueueBlock;
import app.messaging.ArchiveItem;
import app.messaging.Marker303;
import app.messaging.SearchFlow;

import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.muteng.scheduler.DefaultMutationEngineScheduler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Default mutation engine implementation backed by queue and scheduler registries.
 */
public final class MutationEngineImpl implements MutationEngine {
    /**
     * Each method asks this factory for the queue of the type at hand, rather than holding queues
     * in fields.
     */
    public final ServiceLocator7 queueFactoryProvider = ProviderFactory2.create(163950);
    /**
     * Supplies the MutationEngineSchedulerFactory that startSchedulers uses.
     */
    public final ServiceLocator7 schedulerFactoryProvider =
        ProviderFactory2.create(163873);
    /**
     * Supplies the UploadCallback told about each enqueued item; get() is called separately for
     * each of the two notifications.
     */
    public final ServiceLocator7 listenerProvider = ProviderFactory2.create(131194);
    /**
     * Flips to true on the first startSchedulers call and is not reset by this class, so
     * schedulers start at most once per engine instance.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public SearchFlow observeMutations(MutationType type, List states) {
        Preconditions2.checkNotNull(states);
        DefaultMutationEngineQueue queue =
            ((MutationQueueFactory)ServiceLocator7.resolve(this.queueFactoryProvider))
                .create(type);
        InvalidationObserver changes = queue.changes;
        PairedFlow flow = new PairedFlow(1, queue, changes, states);
        ObserveQueueBlock block = new ObserveQueueBlock(queue, null);
        return new SearchFlow(flow, block, 2);
    }

    @Override
    public Object enqueueAll(MutationType type, List items, Continuation continuation) {
        DefaultMutationEngineQueue queue =
            ((MutationQueueFactory)ServiceLocator7.resolve(this.queueFactoryProvider))
                .create(type);
        Object result = queue.enqueueAll(items, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object enqueueMutation(ArchiveItem item, Continuation continuation) {
        EnqueueMutationContinuation frame;
        int resumedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof EnqueueMutationContinuation && (frame = (EnqueueMutationContinuation) continuation).typeTag == 0 && ((resumedLabel = frame.label) & 0x80000000) != 0) {
            frame.label = resumedLabel - Integer.MIN_VALUE;
        } else {
            frame = new EnqueueMutationContinuation(this, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        ArchiveItem pendingItem;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalState();
                }
                // Resuming after a suspended insert restores the saved copy. A failed insert is
                // rethrown by unwrap before any listener is called.
                pendingItem = (ArchiveItem) frame.savedPendingItem;
                ResultUnwrapper2.unwrap(result);
                Provider4 listener = listenerProvider.provider;
                ((UploadCallback) listener.get()).onEnqueued(pendingItem);
                ((UploadCallback) listener.get()).onUpdated(pendingItem);
                return Unit.INSTANCE;
            }
            // Resuming at label 1 restores the item, and the method continues to the insert.
            item = (ArchiveItem) frame.savedItem;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            frame.savedItem = item;
            frame.label = 1;
            // startSchedulers is declared to return Unit, never the suspended marker, so this path
            // always goes straight on to the insert.
            startSchedulers(frame);
        }
        // Builds a copy of the item with MutationState.PENDING; the copy, not the argument, is
        // what gets stored and reported.
        pendingItem = ArchiveItem.copyWith$default(item, MutationState.PENDING, null, 0, 1019);
        DefaultMutationEngineQueue queue =
            ((MutationQueueFactory)ServiceLocator7.resolve(this.queueFactoryProvider))
                .create(item.category);
        // The original item is dropped from the frame and the copy is saved, because a call
        // resumed at label 2 needs only the copy.
        frame.savedItem = null;
        frame.savedPendingItem = pendingItem;
        frame.label = 2;
        // If the insert suspends, the notifications wait for the label 2 resume path; otherwise
        // they happen right below.
        if (queue.insert(pendingItem, frame) == suspended) {
            return suspended;
        }
        Provider4 listener = listenerProvider.provider;
        ((UploadCallback) listener.get()).onEnqueued(pendingItem);
        ((UploadCallback) listener.get()).onUpdated(pendingItem);
        return Unit.INSTANCE;
    }

    @Override
    public Object processQueue(MutationType type, Continuation continuation) {
        // Runs ProcessQueueBlock with the queue's own mutationType and its resolved executor on
        // the default dispatcher through withContext. A suspended marker is returned as is, and
        // any other result becomes Unit.
        DefaultMutationEngineQueue queue =
            ((MutationQueueFactory)ServiceLocator7.resolve(this.queueFactoryProvider))
                .create(type);
        Object store = ServiceLocator7.resolve(queue.executorProvider);
        MutationType queueType = queue.mutationType;
        Object result = CoroutineLauncher2.withContext(continuation, Dispatchers.getDefault(),
            new ProcessQueueBlock(queueType, store, null, 1));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit startSchedulers(Continuation continuation) {
        StartSchedulersContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        resolveFrame: {
            if (continuation instanceof StartSchedulersContinuation) {
                frame = (StartSchedulersContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new StartSchedulersContinuation(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        int savedCount;
        int savedIndex;
        Iterator iterator;
        Object schedulers;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            savedCount = frame.I$1;
            savedIndex = frame.I$0;
            iterator = (Iterator) frame.L$3;
            schedulers = frame.L$1;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            // Schedulers are started only once.
            if (!started.compareAndSet(false, true)) {
                return Unit.INSTANCE;
            }
            // This list is fixed to these three types, independent of MutationType.values().
            Marker303[] schedulerArray = new Marker303[3];
            MutationEngineSchedulerFactory factory = (MutationEngineSchedulerFactory) schedulerFactoryProvider.provider.get();
            schedulerArray[0] = MutationEngineSchedulerFactory.create(MutationType.QUICKSNAP, factory);
            schedulerArray[1] = MutationEngineSchedulerFactory.create(MutationType.STATUS_CREATION, factory);
            schedulerArray[2] = MutationEngineSchedulerFactory.create(MutationType.STATUS_DELETION, factory);
            List list = Arrays.asList(schedulerArray);
            schedulers = list;
            iterator = list.iterator();
            savedCount = 0;
            savedIndex = 0;
        }
        while (iterator.hasNext()) {
            Marker303 next = (Marker303) iterator.next();
            frame.L$0 = null;
            frame.L$1 = schedulers;
            frame.L$2 = null;
            frame.L$3 = iterator;
            frame.L$4 = null;
            frame.L$5 = null;
            frame.I$0 = savedIndex;
            frame.I$1 = savedCount;
            frame.I$2 = 0;
            frame.label = 1;
            // Each factory result must be a DefaultMutationEngineScheduler for this cast. The
            // scheduler's own scope hosts the launched coroutines, so their lifetime follows that
            // scope rather than the caller's.
            DefaultMutationEngineScheduler scheduler = (DefaultMutationEngineScheduler) next;
            CoroutineScope scope = scheduler.scope;
            ThreadListAdapter3 firstBlock = new ThreadListAdapter3(scheduler, null, 5);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Integer start = LazyMode.FLAG_DEFAULT;
            CoroutineLauncher2.launch(start, dispatcher, firstBlock, scope);
            // A second ThreadListAdapter3 block for the same scheduler is launched alongside the
            // first, in the same scope and on the same dispatcher.
            CoroutineLauncher2.launch(start, dispatcher, new ThreadListAdapter3(scheduler, null, 6), scope);
        }
        return Unit.INSTANCE;
    }
}
