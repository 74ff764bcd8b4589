/*
 * Holds items for one thread until its FB id is known, then hands them on through QueueState
 * helpers; subclasses decide which items are accepted and how each is delivered. Shared state
 * lives in one QueueState guarded by its lock: a token whose identity marks the current queuing
 * session, a pending deque, a draining flag and the fbId. clear ends the session and startQueuing
 * begins a new one. enqueue delivers at once when the id is known; otherwise it queues the item,
 * and the first caller starts resolving the id.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class PendingMessageQueue implements MessageQueue2 {
    public final QueueState state;

    public PendingMessageQueue(FbUserSession userSession, ThreadKey threadKey, Executor executor) {
        DispatchLambda dispatcher = new DispatchLambda(this, 10);
        QueueState state = new QueueState();
        state.threadKey = threadKey;
        state.dispatcher = dispatcher;
        state.executor = executor;
        state.services = ServiceLocator4.resolve(userSession, 196672);
        state.lock = CollectionFactory.newLock();
        state.token = CollectionFactory.newLock();
        // May be null; enqueue treats a null fbId as an id still to be resolved.
        state.fbId = ThreadPkToFbIdConverter.fromThreadKey(threadKey);
        state.pending = new ArrayDeque<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.state = state;
    }

    public abstract void deliver(PendingItem item);

    public abstract boolean accepts(PendingItem item);

    @Override
    public final void clear() {
        QueueState state = this.state;
        synchronized (state.lock) {
            // A null token makes enqueue drop every item until startQueuing installs a new one.
            state.token = null;
            state.pending.clear();
        }
    }

    @Override
    public final void startQueuing() {
        QueueState state = this.state;
        synchronized (state.lock) {
            if (state.token == null) {
                state.token = CollectionFactory.newLock();
            }
        }
    }

    @Override
    public final void enqueue(PendingItem item) {
        Preconditions2.checkNotNullArg(item, 0);
        if (accepts(item)) {
            QueueState state = this.state;
            // Read without the lock as a fast path; the identity check under the lock catches a
            // clear or restart that happened after this read.
            Object token = state.token;
            if (token != null) {
                String fbId = state.fbId;
                if (fbId == null) {
                    boolean shouldDrain;
                    synchronized (state.lock) {
                        // Example: this call read token T1, then another thread ran clear and
                        // startQueuing and installed T2; T2 differs from T1, so the item is
                        // dropped instead of joining the new session.
                        if (state.token != token) {
                            return;
                        }
                        fbId = state.fbId;
                        shouldDrain = false;
                        if (fbId == null) {
                            state.pending.addLast(item);
                            // Only the first caller that queues while no drain runs claims the
                            // drain; later callers just append and return.
                            boolean alreadyDraining = state.draining;
                            if (!alreadyDraining) {
                                shouldDrain = true;
                                state.draining = true;
                            }
                        }
                    }
                    if (fbId == null) {
                        if (shouldDrain) {
                            try {
                                ThreadPkToFbIdConverter converter = (ThreadPkToFbIdConverter) ServiceLocator7.resolve(state.services);
                                ThreadKey threadKey = state.threadKey;
                                Preconditions2.checkNotNullArg(threadKey, 0);
                                // Looks up the key's cryptoId in the converter's cache. On a miss,
                                // fetchFbId starts with a DispatchLambda over the state, and this
                                // call returns with the item still queued.
                                String cachedId = (String) converter.fbIdCache.get(threadKey.cryptoId);
                                if (cachedId == null) {
                                    ThreadPkToFbIdConverter resolver = (ThreadPkToFbIdConverter) ServiceLocator7.resolve(state.services);
                                    DispatchLambda callback = new DispatchLambda(state, 9);
                                    resolver.fetchFbId(threadKey, callback, 0);
                                    return;
                                }
                                QueueState.deliverTo(state, new ThreadIdTarget(cachedId));
                                return;
                            } catch (Throwable e) {
                                // QueueState.rollbackDraining runs before the exception is
                                // rethrown, so the failure still reaches the caller.
                                QueueState.rollbackDraining(state);
                                throw e;
                            }
                        }
                        return;
                    }
                }
                // Reached when fbId was known at the first read or had been set by the time the
                // lock was held.
                QueueState.deliverPending(state, item, token, fbId);
            }
        }
    }
}
