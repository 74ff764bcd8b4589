/*
 * Handles payment status updates by mapping a transaction id to its message and sending a client
 * delta that sets that message's payment status. A cache hit sends the delta at once, a miss on a
 * closed cache logs a warning, and a miss on an open cache launches a background coroutine with
 * the cache, status and id. backfillCacheFromMDCore is a suspending state machine: it gets the
 * subscription bundle, then the thread list, then each thread's messages. It caches every message
 * carrying the transaction field, and any exception is logged and turns the result into false.
 */
package com.facebook.messaging.reverb.payment.plugin;

import app.messaging.ApprovalFields;
import X.BackfillContinuation;
import app.messaging.BrowserControlCoroutine;
import X.ChatHeadUtils;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import X.ComputeDispatcher;
import X.DelayHelper2;
import X.DeltaSender;
import app.messaging.DispatcherKind;
import X.Dispatchers;
import app.messaging.E2eeSyncProvider;
import app.messaging.E2eeSyncWrapper;
import X.FieldSet;
import app.messaging.JobScopeFactory;
import X.LaunchBlock;
import app.messaging.Logger4;
import X.MapUtils;
import X.MDCoreManager;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringConcat;
import app.messaging.StringTable3;
import X.SubscriptionBundle;
import X.SubscriptionService;
import X.SyncGroupRegistry2;
import X.ThreadEntries;
import app.messaging.ThreadEntry4;
import app.messaging.ThreadRecord;
import X.TransactionEntry;
import X.Utils;

import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessagePaymentStatusClientDelta;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope$Companion;
import com.facebook.messaging.reverb.payment.PaymentTransactionIdCache;
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.coreservice.MDCoreService;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ACTPaymentStatusUpdateHandlingPluginPostmailbox extends Postmailbox {
    /**
     * Log tag for the warnings and errors below.
     */
    public static final String TAG = "ACTPaymentStatusUpdateHandlingPluginPostmailbox";

    /**
     * Fills the cache with the payment transaction ids of all threads known to MDCore.
     * Returns whether the backfill completed without an error.
     */
    public final Object backfillCacheFromMDCore(PaymentTransactionIdCache paymentTransactionIdCache, Continuation continuation) {
        // Same reuse test as runWithMutex but with tag 3: only this method's own continuation with
        // the high state bit set is resumed, and anything else is wrapped in a new one.
        int matches;
        if (continuation instanceof BackfillContinuation) {
            matches = ((BackfillContinuation) continuation).switchTag == 3 ? 1 : 0;
        } else {
            matches = 0;
        }
        BackfillContinuation backfillContinuation;
        resolved: {
            if (matches != 0) {
                backfillContinuation = (BackfillContinuation) continuation;
                int label = backfillContinuation.state;
                if ((label & 0x80000000) != 0) {
                    backfillContinuation.state = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            backfillContinuation = new BackfillContinuation(this, continuation, 3);
        }
        Object obj = backfillContinuation.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is first entry, 1 follows the bundle await, 2 follows loadThreads, and 3 follows
        // one thread's loadMessages; the labeled blocks let each state jump into the shared code
        // after it.
        int state = backfillContinuation.state;
        boolean succeeded;
        done: {
            Exception failure;
            failed: {
                Iterator threads;
                SubscriptionService subscriptionService;
                iterate: {
                    collectThreads: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw CoroutineUtils.unexpectedState();
                                    }
                                    // State 3 restores the thread, iterator, service and cache
                                    // saved before loadMessages, caches that thread's payments,
                                    // then breaks to the thread loop to continue with the next
                                    // thread.
                                    ThreadEntry4 thread = (ThreadEntry4) backfillContinuation.thread;
                                    threads = (Iterator) backfillContinuation.iterator;
                                    subscriptionService = (SubscriptionService) backfillContinuation.subscriptionService;
                                    paymentTransactionIdCache = (PaymentTransactionIdCache) backfillContinuation.cache;
                                    try {
                                        ResultUnwrapper2.throwIfFailed(obj);
                                        Iterator messages = ResultWrapper.toIterator(obj);
                                        while (messages.hasNext()) {
                                            ApprovalFields message = Utils.nextEntry(messages);
                                            FieldSet fields = message.fields;
                                            // Only messages that have a value for this field are
                                            // cached; its long value becomes the key, paired with
                                            // the thread's key string and the message id.
                                            if (fields.hasFieldValue(-2143264736)) {
                                                paymentTransactionIdCache.cacheTransaction(fields.getLongField(-2143264736),
                                                        thread.key.getString(-1184643414), message.getMessageId());
                                            }
                                        }
                                        break iterate;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // State 2 resumes with the thread list in obj and jumps straight
                                // to building the iterator.
                                subscriptionService = (SubscriptionService) backfillContinuation.subscriptionService;
                                paymentTransactionIdCache = (PaymentTransactionIdCache) backfillContinuation.cache;
                                try {
                                    ResultUnwrapper2.throwIfFailed(obj);
                                    break collectThreads;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // State 1 resumes with the bundle in obj and falls into the bundle
                            // check below.
                            paymentTransactionIdCache = (PaymentTransactionIdCache) backfillContinuation.cache;
                            try {
                                ResultUnwrapper2.throwIfFailed(obj);
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwIfFailed(obj);
                            try {
                                SyncGroupRegistry2 registryComponent = (SyncGroupRegistry2) ServiceLocator4.getService(this.mAppContext.fbUserSession, 115917);
                                // The cache is saved before the possible suspension so that a
                                // resume in state 1 can restore it.
                                backfillContinuation.cache = paymentTransactionIdCache;
                                backfillContinuation.registry = null;
                                backfillContinuation.state = 1;
                                // A bundle already held by the registry avoids suspending;
                                // otherwise awaitResult loads it and may return the suspension
                                // marker.
                                obj = registryComponent.cachedBundle;
                                if (obj == null) {
                                    obj = DelayHelper2.awaitResult(backfillContinuation, LaunchBlock.createRegistryLoader(registryComponent, null, 87));
                                }
                                if (obj == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            SubscriptionBundle bundle = (SubscriptionBundle) obj;
                            // A missing bundle or a bundle with no service ends the backfill
                            // early, without touching the cache or logging an error.
                            if (bundle != null) {
                                subscriptionService = bundle.subscriptionService;
                            } else {
                                subscriptionService = null;
                            }
                            if (subscriptionService == null) {
                                Logger4.warn(TAG, "Skipped PaymentTransactionIdCache init: subscription service unavailable");
                                return CollectionFactory.emptyResult();
                            }
                            backfillContinuation.cache = paymentTransactionIdCache;
                            backfillContinuation.registry = null;
                            backfillContinuation.subscriptionService = subscriptionService;
                            backfillContinuation.state = 2;
                            // loadThreads receives the continuation, so a suspension resumes here
                            // in state 2.
                            obj = subscriptionService.store.loadThreads(subscriptionService.queryParams, backfillContinuation);
                            if (obj == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        threads = ResultWrapper.toIterator(obj);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // The inner do-while skips records that fromRecord maps to null; an exhausted
                // iterator ends the backfill with true.
                while (true) {
                    ThreadEntry4 thread;
                    Iterator messages;
                    try {
                        do {
                            if (!threads.hasNext()) {
                                succeeded = true;
                                break done;
                            }
                            thread = ThreadEntries.fromRecord((ThreadRecord) threads.next());
                        } while (thread == null);
                        String threadId = thread.key.getString(-1184643414);
                        // Every live local is stored, and unused slots cleared, before
                        // loadMessages so that state 3 can rebuild the loop after a suspension.
                        backfillContinuation.cache = paymentTransactionIdCache;
                        backfillContinuation.registry = null;
                        backfillContinuation.subscriptionService = subscriptionService;
                        backfillContinuation.threadList = null;
                        backfillContinuation.iterator = threads;
                        backfillContinuation.threadRecord = null;
                        backfillContinuation.thread = thread;
                        backfillContinuation.state = 3;
                        // If this suspends, the method returns the marker and later resumes in
                        // state 3 with the message list.
                        Object messagesResult = subscriptionService.store.loadMessages(threadId, backfillContinuation, -1);
                        if (messagesResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        messages = ResultWrapper.toIterator(messagesResult);
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    try {
                        // Same caching rule as state 3; an exception here stops the whole backfill
                        // rather than skipping one thread.
                        while (messages.hasNext()) {
                            ApprovalFields message = Utils.nextEntry(messages);
                            FieldSet fields = message.fields;
                            if (fields.hasFieldValue(-2143264736)) {
                                paymentTransactionIdCache.cacheTransaction(fields.getLongField(-2143264736),
                                        thread.key.getString(-1184643414), message.getMessageId());
                            }
                        }
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Every break out of failed arrives here with its exception; for example, a
            // loadThreads failure in state 2 logs and returns false with nothing cached.
            Logger4.error(TAG, "Failed to initialize PaymentTransactionIdCache", failure);
            succeeded = false;
        }
        return succeeded;
    }

    public ACTPaymentStatusUpdateHandlingPluginPostmailbox(AccountSession accountSession, MessengerSessionedMCPContext context) {
        super(accountSession, context);
        Preconditions2.checkNotNull(accountSession);
        Preconditions2.requireNonNull(context);
    }

    @Override
    public void ACTPaymentStatusUpdateHandlingPlugin_ACTPaymentStatusUpdateHandlingHandleUpdate(long transactionId, final int newStatus) {
        // The cache comes from the session's service locator, and the lookup uses the primitive
        // transaction id.
        final PaymentTransactionIdCache cache = (PaymentTransactionIdCache) ServiceLocator4.getService(this.mAppContext.fbUserSession, 197007);
        TransactionEntry existing = (TransactionEntry) MapUtils.getByLongKey(cache.transactions, transactionId);
        if (existing != null) {
            triggerPaymentStatusUpdate(existing, newStatus);
        } else if (cache.closed) {
            Logger4.warn(TAG, StringConcat.append(StringTable3.lookupString(271), transactionId));
        } else {
            // Not cached yet: resolve it in the background.
            ComputeDispatcher dispatcher = JobScopeFactory.create(Dispatchers.forKind(DispatcherKind.NORMAL));
            // Runs on the normal dispatcher kind and gets the cache, this plugin, the status and
            // the id; this method returns without waiting.
            CoroutineLauncher2.launch(new BrowserControlCoroutine(cache, this, null, newStatus, transactionId), dispatcher);
        }
    }

    /**
     * Sends an update-payment-status client delta for the cached message; if no MDCore service
     * exists for the sync group, nothing is sent.
     */
    public final void triggerPaymentStatusUpdate(TransactionEntry transactionEntry, int i) {
        String messageId = transactionEntry.messageId;
        String threadKey = transactionEntry.threadKey;
        E2eeSyncProvider syncedMessagesDataProvider = (E2eeSyncProvider) ServiceLocator4.getService(this.mAppContext.fbUserSession, 197018);
        // The same sync group id both selects the MDCore service and goes with the delta.
        int syncGroup = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS.syncGroupId;

        // Both entry fields are checked before any service lookup touches them.
        Preconditions2.checkNotNull(threadKey);
        Preconditions2.requireNonNull(messageId);

        MDCoreService mdCoreService = ((MDCoreManager) ServiceLocator7.getLazyService(((E2eeSyncWrapper) syncedMessagesDataProvider).mdCoreManagerProvider))
                .getServiceForGroup(syncGroup);
        // With no service for the group, the update is skipped silently.
        if (mdCoreService != null) {
            DeltaSender deltaSender = mdCoreService.deltaSender;
            DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
            ClientDelta$UpdateMessagePaymentStatusClientDelta clientDelta = new ClientDelta$UpdateMessagePaymentStatusClientDelta();
            clientDelta.syncId = -1L;
            clientDelta.threadKey = threadKey;
            clientDelta.messageId = messageId;
            clientDelta.paymentStatus = i;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The delta carries the thread key, message id and new status taken from the cache
            // entry.
            ChatHeadUtils.sendClientDelta(deltaSender, clientDelta, mdCoreService, syncGroup);
        }
    }
}
