/*
 * Decides whether the messaging consent prompt should appear for a thread, and sends
 * encrypted-search and message-style-training responses through MessengerRequestSender.
 * resolveSendDecision and checkApprovalState read and update per-session stores looked up through
 * ContextServiceLocator, and hold each store's lock while they do. maybeSendSearchResults first
 * checks ConsentStore eligibility, then either launches a ConsentTask on the IO dispatcher or
 * sends an empty result at once through sendSearchResults, which builds the JSON payload.
 * loadMessageStyleTraining and searchEncryptedMessages run caller-supplied suspending blocks under
 * a 30-second timeout and turn failures into null or into an empty result carrying an error,
 * rather than throwing, except for cancellation.
 */
package com.facebook.messaging.aiagent.messagingconsent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ApprovalState;
import app.messaging.CollectionFactory;
import app.messaging.ComputeScope;
import app.messaging.ConsentBlock;
import app.messaging.ConsentEntry;
import app.messaging.ConsentStore;
import app.messaging.ConsentTask;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import kotlin.collections.EmptyList;
import app.messaging.EncryptedSearchResult;
import app.messaging.FailureFactory;
import kotlin.Result;
import app.messaging.IntegerStates;
import app.messaging.ListUtils;
import app.messaging.Logger;
import app.messaging.LongIntegerStringHolder;
import app.messaging.MessagingConsentContinuation;
import app.messaging.MessengerRequestSender;
import app.messaging.MontageUtils;
import app.messaging.MultiResumeContinuation;
import app.messaging.NoSendDecision;
import app.messaging.Preconditions;
import app.messaging.ResponseFallback;
import app.messaging.ResultUnwrapper;
import app.messaging.SearchContextMessage;
import app.messaging.SearchHit;
import app.messaging.SearchParams;
import app.messaging.SearchResultCallback;
import app.messaging.SearchStatus;
import app.messaging.SendDecision;
import app.messaging.SendDecisionCodec;
import app.messaging.SendStateRequest;
import app.messaging.ContextServiceLocator;
import app.messaging.StringTable;
import app.messaging.StyleTrainingCallback;
import app.messaging.StyleTrainingDecision;
import app.messaging.StyleTrainingParams;
import app.messaging.SyncCancellationException;
import app.messaging.TimeoutHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class MobiClawMessagingConsentController {
    public static final MobiClawMessagingConsentController INSTANCE = new MobiClawMessagingConsentController(0);
    private static final String TAG = "MobiClawMessagingConsent";
    private static final long TRACKING_QUERY_TIMEOUT_MS = 30000;

    public MobiClawMessagingConsentController() {
    }

    /**
     * Returns whether to present the approval prompt for a thread, using
     * MobiClawMessengerSendStateStore as a one-slot record of the pending thread and its expiry.
     * Any exception inside the try, including a failed parameter check or an unexpected stored
     * value, becomes a Result failure and is mapped to Suppress at the end.
     */
    public static final ApprovalState resolveSendDecision(FbUserSession fbUserSession, SendStateRequest sendStateRequest) {
        Object result;
        try {
            MobiClawMessengerSendStateStore store = (MobiClawMessengerSendStateStore) ContextServiceLocator.get(fbUserSession, 197136);
            String threadKey = sendStateRequest.threadKey;
            long expiresAt = sendStateRequest.expiresAt;
            long now = System.currentTimeMillis();
            Preconditions.checkParameter(threadKey, 0);
            synchronized (store.lock) {
                // An uninitialized store or an already-expired request suppresses the prompt; the
                // store only becomes initialized after its refreshState has loaded a record.
                if (store.initialized && expiresAt > now) {
                    LongIntegerStringHolder current = store.state;
                    // A live holder for the same thread decides from its status: 0 presents
                    // approval again, 1 or 2 suppress, and anything else throws and so falls back
                    // to Suppress. For example, a holder whose time is one minute ahead and whose
                    // value is 2 suppresses.
                    if (current != null && current.time > now && threadKey.equals(current.text)) {
                        int intValue = current.integer.intValue();
                        if (intValue != 0) {
                            if (intValue != 1 && intValue != 2) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            result = ApprovalState.Suppress;
                        } else {
                            result = ApprovalState.PresentApproval;
                        }
                    } else {
                        // No pending approval for this thread yet: record one and ask the user
                        Integer pending = IntegerStates.PENDING;
                        LongIntegerStringHolder holder = new LongIntegerStringHolder();
                        holder.text = threadKey;
                        holder.time = expiresAt;
                        holder.integer = pending;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The new holder replaces whatever was there, so a holder for a different
                        // thread or an expired one is overwritten; its time is the request's
                        // expiresAt.
                        store.state = holder;
                        result = ApprovalState.PresentApproval;
                    }
                } else {
                    result = ApprovalState.Suppress;
                }
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        ApprovalState fallback = ApprovalState.Suppress;
        return (ApprovalState) (result instanceof Result.Failure ? fallback : result);
    }

    /**
     * Serializes an EncryptedSearchResult into the messenger_e2ee_search payload and passes it to
     * MessengerRequestSender, together with a ResponseFallback and a SearchResultCallback that
     * carry the same consent store, thread key and hidden-report callback. Building the JSON can
     * throw the checked JSONException, which sneakyThrow rethrows unchanged.
     */
    public static final void sendSearchResults(Context context, FbUserSession fbUserSession, EncryptedSearchResult encryptedSearchResult, SearchParams searchParams, SendDecision sendDecision, ConsentStore consentStore, String threadKey, Function0 reportHidden, boolean updatePresenter) {
        try {
            String requestId = searchParams.requestId;
            Preconditions.checkParameter(encryptedSearchResult, 1);
            String error = encryptedSearchResult.error;
            // An empty error string is treated like no error, so it neither adds an error field
            // nor drops the count and truncated fields.
            if (error == null || error.length() <= 0) {
                error = null;
            }
            JSONArray hitsArray = MontageUtils.newJsonArray();
            for (SearchHit searchHit : (List<SearchHit>) encryptedSearchResult.hits) {
                JSONObject hitObject = CollectionFactory.newJsonObject().put("message_id", searchHit.messageId).put("thread_id", searchHit.threadId);
                String threadName = searchHit.threadName;
                // A missing thread name is sent as an empty string, while the other hit fields are
                // put in as they are.
                if (threadName == null) {
                    threadName = "";
                }
                JSONObject hitFields = hitObject.put("thread_name", threadName).put("sender_name", searchHit.senderName)
                        .put("timestamp_ms", searchHit.timestampMs).put("snippet", searchHit.snippet);
                List matchedQueries = searchHit.matchedQueries;
                JSONObject hitWithQueries = hitFields.put("matched_queries", new JSONArray(matchedQueries));
                List contextMessages = searchHit.context;
                // The context array is added only when the hit carries context messages; otherwise
                // the key is absent.
                if (contextMessages != null) {
                    JSONArray contextArray = MontageUtils.newJsonArray();
                    for (SearchContextMessage searchContextMessage : (List<SearchContextMessage>) contextMessages) {
                        contextArray.put(CollectionFactory.newJsonObject().put("message_id", searchContextMessage.messageId)
                                .put("sender_name", searchContextMessage.senderName)
                                .put("is_from_viewer", searchContextMessage.isFromViewer)
                                .put("timestamp_ms", searchContextMessage.timestampMs)
                                .put("body", searchContextMessage.body)
                                .put("is_match", searchContextMessage.isMatch));
                    }
                    hitWithQueries.put("context", contextArray);
                }
                hitsArray.put(hitWithQueries);
            }
            JSONObject payload = CollectionFactory.newJsonObject().put("hits", hitsArray);
            // Optional fields are added only when present, so a null decision or a null status
            // leaves its key out of the payload.
            if (sendDecision != null) {
                payload.put("decision", SendDecisionCodec.toWire(sendDecision));
            }
            SearchStatus searchStatus = encryptedSearchResult.status;
            if (searchStatus != null) {
                payload.put(StringTable.getString(77), searchStatus.wireValue);
            }
            // When there is an error, the scope count and the truncated flag are left out even if
            // they are set; truncated is only written when it is true.
            if (error != null) {
                payload.put("error", error);
            } else {
                Number scopeMatchedThreadCount = encryptedSearchResult.scopeMatchedThreadCount;
                if (scopeMatchedThreadCount != null) {
                    payload.put("scope_matched_thread_count", scopeMatchedThreadCount.intValue());
                }
                if (encryptedSearchResult.truncated) {
                    payload.put("truncated", true);
                }
            }
            MessengerRequestSender.send(fbUserSession, requestId, "messenger_e2ee_search", payload.toString(),
                    searchParams.listener, new ResponseFallback(reportHidden, searchParams, consentStore, threadKey, 5),
                    new SearchResultCallback(context, searchParams, consentStore, reportHidden, threadKey, 0, updatePresenter));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing unless the consent store reports this thread as eligible under the request's
     * thread filter. A real send decision starts a ConsentTask on the IO dispatcher within the
     * compute scope and returns at once. NoSendDecision skips that step and sends an empty,
     * error-free result synchronously.
     */
    public static final void maybeSendSearchResults(Context context, FbUserSession fbUserSession, SearchParams searchParams, SendDecision sendDecision, ConsentStore consentStore, String threadKey, Function0 reportHidden, boolean updatePresenter) {
        if (consentStore.isEligible(threadKey, searchParams.threadFilter)) {
            if (!Preconditions.areEqual(sendDecision, NoSendDecision.INSTANCE)) {
                ComputeScope scope = DispatcherProvider.computeScope();
                CoroutineLauncher.launch(DispatcherProvider.ioDispatcher(), new ConsentTask(context, fbUserSession, searchParams, sendDecision, consentStore, reportHidden, threadKey, null, 3, updatePresenter), scope);
                return;
            }
            EmptyList emptyHits = EmptyList.INSTANCE;
            // The empty result has no status, count or error, so the payload carries an empty hits
            // array plus the decision.
            sendSearchResults(context, fbUserSession, new EncryptedSearchResult(null, null, null, emptyHits, false), searchParams, sendDecision, consentStore, threadKey, reportHidden, updatePresenter);
        }
    }

    /**
     * Sends the user's style-training decision together with the first 50 of the given messages as
     * a messenger_message_style_training request, paired with a ResponseFallback and a
     * StyleTrainingCallback for the same thread and consent store.
     */
    public static final void sendStyleTrainingDecision(Context context, FbUserSession fbUserSession, StyleTrainingDecision styleTrainingDecision, StyleTrainingParams styleTrainingParams, ConsentStore consentStore, String threadKey, List list, Function0 reportHidden) {
        try {
            String requestId = styleTrainingParams.requestId;
            Preconditions.checkNotNull(styleTrainingDecision);
            JSONObject payload = CollectionFactory.newJsonObject().put("decision", styleTrainingDecision.wireValue);
            // The cap of 50 matches the limit queryMessageStyleTraining applies, so a list
            // produced there passes through whole.
            List messages = ListUtils.takeFirst(list, 50);
            MessengerRequestSender.send(fbUserSession, requestId, "messenger_message_style_training",
                    payload.put("messages", new JSONArray(messages)).toString(), styleTrainingParams.listener,
                    new ResponseFallback(reportHidden, styleTrainingParams, consentStore, threadKey, 3),
                    new StyleTrainingCallback(context, reportHidden, styleTrainingParams, consentStore, threadKey, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Launches a MultiResumeContinuation on the main dispatcher within the compute scope; the
     * second function is passed before the first.
     */
    public static final void launchTask(Function0 function0, Function0 function02) {
        ComputeScope scope = DispatcherProvider.computeScope();
        CoroutineLauncher.launch(DispatcherProvider.mainDispatcher(), new MultiResumeContinuation(function02, function0, null, 11), scope);
    }

    /**
     * Runs the caller's suspending block under the 30-second timeout and returns its list. It
     * returns null, after logging, when the block times out or throws any other Exception, and
     * rethrows cancellation that is not a timeout. Type tag 0 is what marks a continuation as
     * belonging to this method on resumption.
     */
    public final Object loadMessageStyleTraining(Function1 function1, Continuation continuation) {
        MessagingConsentContinuation state;
        // Reuse the caller's continuation when it is resuming this method, otherwise start a new one
        if (continuation instanceof MessagingConsentContinuation && (state = (MessagingConsentContinuation) continuation).typeTag == 0
                && (state.label & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit recovers the label that was saved before suspension.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = MessagingConsentContinuation.create(this, continuation, 0);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedStateError();
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (label == 1) {
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ConsentBlock block = ConsentBlock.wrap(function1, null, 8);
                state.receiver = null;
                // Label 1 is set before the call so that a resumption after suspension goes to the
                // result branch.
                state.label = 1;
                obj = TimeoutHelper.withTimeout(state, block, TRACKING_QUERY_TIMEOUT_MS);
                if (obj == suspended) {
                    return suspended;
                }
            }
            return (List) obj;
        } catch (SyncCancellationException e) {
            Logger.logWithError(TAG, "Message-style training load timed out", e);
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.logWithError(TAG, "Message-style training load failed", e);
            return null;
        }
    }

    /**
     * Follows the same timed pattern as loadMessageStyleTraining, with type tag 1, but a failure
     * still yields a usable result: an EncryptedSearchResult with no hits, not truncated, and an
     * error message, which sendSearchResults then sends as the error field.
     */
    public final Object searchEncryptedMessages(Function1 function1, Continuation continuation) {
        MessagingConsentContinuation state;
        // Reuse the caller's continuation when it is resuming this method, otherwise start a new one
        if (continuation instanceof MessagingConsentContinuation && (state = (MessagingConsentContinuation) continuation).typeTag == 1
                && (state.label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = MessagingConsentContinuation.create(this, continuation, 1);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedStateError();
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (label == 1) {
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ConsentBlock block = ConsentBlock.wrap(function1, null, 9);
                state.receiver = null;
                state.label = 1;
                obj = TimeoutHelper.withTimeout(state, block, TRACKING_QUERY_TIMEOUT_MS);
                if (obj == suspended) {
                    return suspended;
                }
            }
            return (EncryptedSearchResult) obj;
        } catch (SyncCancellationException e) {
            // Only the timeout path is logged; other exceptions return the same error result
            // without logging.
            Logger.logFormatted(TAG, "Search stage failed stage=timeout error=%s", CollectionFactory.describe(e));
            return new EncryptedSearchResult(null, null, "Local encrypted-message search was unavailable.", EmptyList.INSTANCE, false);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return new EncryptedSearchResult(null, null, "Local encrypted-message search was unavailable.", EmptyList.INSTANCE, false);
        }
    }

    /**
     * Reports whether the thread's consent is granted for this exact fingerprint. The thread-key
     * and fingerprint checks run before the try, so their failures reach the caller instead of the
     * fallback.
     */
    public final boolean checkApprovalState(FbUserSession fbUserSession, String threadKey, String fingerprint) {
        Preconditions.checkThreadKey(threadKey);
        Preconditions.checkFingerprint(fingerprint);
        Object result;
        try {
            ConsentStore store = (ConsentStore) ContextServiceLocator.get(fbUserSession, 197135);
            boolean approved;
            synchronized (store.lock) {
                Map entries = store.entries;
                ConsentEntry entry = (ConsentEntry) entries.get(threadKey);
                // A missing entry compares the fingerprint against null, which counts as a
                // mismatch.
                boolean matches = fingerprint.equals(entry != null ? entry.fingerprint : null);
                approved = false;
                // A matching entry is only read: it approves when its state is GRANTED, and
                // otherwise the method returns false without changing the entry.
                if (matches) {
                    if (entry.state == IntegerStates.GRANTED) {
                        approved = true;
                    }
                } else {
                    // Unknown or changed fingerprint: start a new consent request for this thread
                    Integer requested = IntegerStates.REQUESTED;
                    // The new entry replaces any older one for the thread, and this call returns
                    // false; a later call with the same fingerprint then finds a REQUESTED entry.
                    entries.put(threadKey, new ConsentEntry(false, fingerprint, requested));
                }
            }
            result = approved;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // If the store lookup or update throws, the result is whatever
        // CollectionFactory.defaultBoolean supplies.
        Boolean fallback = CollectionFactory.defaultBoolean();
        return CollectionFactory.toBoolean(result instanceof Result.Failure ? fallback : result);
    }

    public MobiClawMessagingConsentController(int marker) {
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
