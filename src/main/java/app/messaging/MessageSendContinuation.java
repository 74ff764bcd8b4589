/*
 * Runs one of four coroutine bodies, chosen by caseIndex: 0 dispatches a GraphQL
 * content-preference mutation, 1 sends a pending conversation message and reconciles the server
 * reply, 2 collects browser-state events into an observer, and any other index (built as 3) sends
 * a credential-id signal request. Each body is a label-driven state machine in invokeSuspend, and
 * the loose Object fields hold its inputs and partial results across suspensions, with a different
 * meaning in each case. invoke calls create to copy the inputs into a fresh instance bound to the
 * given continuation, then starts it. The message-send body relies on buildSendBody,
 * handleSendResponse and releaseSendSlot, which read and change the repository's shared maps and
 * message list under repository.lock.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyElementReference;
import com.meta.hatch.model.ReplyElementTargetJson;
import com.meta.hatch.model.ReplyTargetTypeJson;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

// Suspend body shared by several callers; caseIndex selects which body runs.
public final class MessageSendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then the step at which the body last
     * suspended. Case 0 never suspends, cases 2 and 3 use 0 and 1, and case 1 uses 0 to 3; cases
     * 0, 2 and 3 throw illegalStateException for any label they never set.
     */
    public int label;
    /**
     * Chooses the body in both create and invokeSuspend; it is fixed per instance and carried over
     * by create.
     */
    public final int caseIndex;
    /**
     * Case 0 copies it but never reads it; case 1 holds the HatchConversationRepository; case 2
     * holds the Function0 given to the observer; case 3 holds the CredentialHolder.
     */
    public final Object owner;
    /**
     * Case 0 holds the entity id for the mutation; case 1 holds the message's local id; case 2
     * holds the first id given to the observer; case 3 holds the rpId.
     */
    public final String conversationId;
    /**
     * Case 0 holds the story id; case 1 holds the request id used for send traces and correlation;
     * case 2 holds the second observer id; case 3 holds the userId.
     */
    public final String messageId;
    /**
     * Case 0 holds the FetchRequest whose ordinal picks the preference name; case 2 holds the
     * BrowserState that supplies the event flow; cases 1 and 3 clear it before suspending.
     */
    public Object preference;
    /**
     * Case 0 holds the FbUserSession used for the executor lookup; case 1 keeps the AgentMessage
     * across the attachment step; case 2 holds an AtomicBoolean flag; case 3 holds the list of
     * accepted credential ids.
     */
    public Object payload;
    /**
     * Case 0 holds the AtomicReference that receives the in-flight request handle; case 2 holds
     * the BrowserElementManager.
     */
    public Object resultRef;
    /**
     * Case 0 holds the Function1 that receives the result or error; case 2 holds the BrowserHost;
     * case 3 holds the onFailure callback, which may be null.
     */
    public Object callback;
    /**
     * Case 0 holds the AtomicBoolean cancel flag, read both after dispatch and on a dispatch
     * error; case 2 holds the Context; case 3 holds the onSuccess callback, which may be null.
     */
    public Object cancelled;

    /**
     * General constructor for cases 0 and 2. Its argument order differs from the field order, so
     * create must pass values in exactly this order.
     */
    public MessageSendContinuation(Object cancelled, Object callback, Object preference, Object resultRef, Object payload, Object owner, String conversationId, String messageId, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.preference = preference;
        this.payload = payload;
        this.resultRef = resultRef;
        this.callback = callback;
        this.conversationId = conversationId;
        this.owner = owner;
        this.cancelled = cancelled;
        this.messageId = messageId;
    }

    /**
     * Case 1 constructor. The other mutable fields start null, and the body fills payload as it
     * goes.
     */
    public MessageSendContinuation(HatchConversationRepository repository, String conversationId, String messageId, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.owner = repository;
        this.conversationId = conversationId;
        this.messageId = messageId;
    }

    /**
     * Case 3 constructor. onSuccess goes into cancelled, onFailure into callback and the holder
     * into owner, which matches the casts in the default branch of invokeSuspend.
     */
    public MessageSendContinuation(String conversationId, String messageId, List payload, Continuation continuation, Function0 onSuccess, Function1 onFailure, CredentialHolder holder) {
        super(2, continuation);
        this.caseIndex = 3;
        this.payload = payload;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.owner = holder;
        this.cancelled = onSuccess;
        this.callback = onFailure;
    }

    /**
     * Builds a fresh instance with the same inputs, bound to the given continuation, and every
     * case ignores value. Cases 0 and 2 gather their fields and share the general constructor at
     * the end, while case 1 and the default use their own constructors, so label always starts
     * again at 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object ownerValue;
        Object preferenceValue;
        Object messageIdValue;
        Object payloadValue;
        Object resultRefValue;
        Object cancelledValue;
        Object callbackValue;
        int i;
        switch (this.caseIndex) {
            case 0:
                ownerValue = this.owner;
                preferenceValue = this.preference;
                messageIdValue = this.messageId;
                payloadValue = this.payload;
                resultRefValue = this.resultRef;
                cancelledValue = this.cancelled;
                callbackValue = this.callback;
                i = 0;
                break;
            case 1:
                return new MessageSendContinuation((HatchConversationRepository) this.owner, this.conversationId, this.messageId, continuation);
            case 2:
                preferenceValue = this.preference;
                payloadValue = this.payload;
                resultRefValue = this.resultRef;
                ownerValue = this.owner;
                callbackValue = this.callback;
                cancelledValue = this.cancelled;
                messageIdValue = this.messageId;
                i = 2;
                break;
            default:
                // Every caseIndex other than 0, 1 and 2 is rebuilt as case 3 here.
                return new MessageSendContinuation(this.conversationId, this.messageId, (List) this.payload, continuation, (Function0) this.cancelled, (Function1) this.callback, (CredentialHolder) this.owner);
        }
        // Shared exit for cases 0 and 2. The arguments follow the general constructor's order:
        // cancelled, callback, preference, resultRef, payload, owner.
        return new MessageSendContinuation(cancelledValue, callbackValue, preferenceValue, resultRefValue, payloadValue, ownerValue, this.conversationId, (String) messageIdValue, continuation, i);
    }

    /**
     * Called with a value and a continuation: it makes a bound copy through
     * CoroutineUtils.createContinuation and runs that copy's first step with Unit as the resume
     * value.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        return ((MessageSendContinuation) CoroutineUtils.createContinuation(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches to the body for caseIndex. result is whatever the last suspension resumed with,
     * and each step hands it to ResultUnwrapper2.unwrap before going on. The method returns
     * COROUTINE_SUSPENDED when a step suspends and Unit when a body ends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    ResultUnwrapper2.unwrap(result);
                    try {
                        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
                        String entityId = this.conversationId;
                        Preconditions2.checkNotNullAt(entityId, 0);
                        params.setString("entity_id", entityId);
                        // Maps the ordinal to a preference name: 0 is SHOW_MORE, 1 is SHOW_LESS, 2
                        // is SHOW_MORE_UNDO and 3 is SHOW_LESS_UNDO. Any other ordinal throws
                        // unexpectedState.
                        int ordinal = ((FetchRequest) this.preference).ordinal();
                        String preferenceName = "SHOW_MORE";
                        if (ordinal != 0) {
                            preferenceName = "SHOW_LESS";
                            if (ordinal != 1) {
                                preferenceName = "SHOW_MORE_UNDO";
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        preferenceName = "SHOW_LESS_UNDO";
                                    } else {
                                        throw CoroutineUtils.unexpectedState();
                                    }
                                }
                            }
                        }
                        params.setString("preference", preferenceName);
                        params.setString("story_id", this.messageId);
                        // The request params are attached through the factory view of this same
                        // descriptor object before GraphQlRequest is built from it.
                        GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(ContentPreferenceMutationResult.class, "CloseFriendsFeedContentPreferenceMutation", null, null, "fbandroid", -192257779, 0, 1146408787L, 1146408787L, false, true);
                        GraphQlRequestFactory factory = (GraphQlRequestFactory) descriptor;
                        factory.params = params;
                        GraphQlRequest request = new GraphQlRequest(descriptor);
                        // The executor is looked up from the session held in payload.
                        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.get((FbUserSession) this.payload, 65630);
                        AtomicBoolean cancelledFlag = (AtomicBoolean) this.cancelled;
                        Function1 onResult = (Function1) this.callback;
                        // The result callback and the failure handler wrap the same onResult and
                        // cancel flag, so success and failure both report to one Function1.
                        ResultCallback3 resultCallback = new ResultCallback3(onResult, cancelledFlag, 2);
                        // Dispatch returns a cancellable handle at once; outcomes arrive through
                        // the two callbacks, not through this coroutine.
                        Cancellable3 cancellable = executor.execute(new MultiFailureHandler(onResult, cancelledFlag, 5), resultCallback, request, DirectExecutor.INSTANCE);
                        ((AtomicReference) this.resultRef).set(cancellable);
                        // The handle is published to resultRef before the flag is read, so a
                        // cancel that set the flag before the handle was visible is still honoured
                        // here.
                        if (((AtomicBoolean) this.cancelled).get()) {
                            cancellable.cancel();
                        }
                    } catch (CancellationException e) {
                        // Coroutine cancellation is rethrown instead of being reported as a failed
                        // mutation.
                        throw e;
                    } catch (Exception e) {
                        // A dispatch error is logged and passed to the callback only while the
                        // caller has not cancelled.
                        if (!((AtomicBoolean) this.cancelled).get()) {
                            Logger4.warn("CFContentPrefSender", "Content preference mutation failed to dispatch", e);
                            ((Function1) this.callback).invoke(ResultWrapper.of(MessagingHelpers2.wrapError(e)));
                        }
                    }
                    // Case 0 finishes in a single step.
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Message send. Label 0 waits for the network client to connect, 1 looks up
                    // the message and prepares attachments on ioContext, 2 builds and sends the
                    // body, and 3 applies the server response. Each resume comes back into this
                    // same path, with result as the value of the step that just finished.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state == 0) {
                        ResultUnwrapper2.unwrap(result);
                    }
                    HatchConversationRepository repository = (HatchConversationRepository) this.owner;
                    String localId = this.conversationId;
                    // Set when no message with localId exists after connecting. The send is then
                    // skipped, but the slot release below still runs.
                    boolean messageMissing = false;
                    try {
                        try {
                            // Holds the latest step result: the attachment list after label 2 and
                            // the response after label 3.
                            Object value = result;
                            AgentMessage message = null;
                            if (state == 0 || state == 1) {
                                if (state == 0) {
                                    HatchNetworkClient client = repository.networkClient;
                                    // label is set before the call so that a suspended await
                                    // resumes at the lookup branch.
                                    this.label = 1;
                                    if (client.awaitConnected(this) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    ResultUnwrapper2.unwrap(result);
                                }
                                // The message list is shared, so the lookup holds repository.lock.
                                // The message is read after the await, and a missing message sets
                                // messageMissing.
                                synchronized (repository.lock) {
                                    message = findByLocalId(ShoppingState.messagesOf(repository), localId);
                                }
                                if (message == null) {
                                    messageMissing = true;
                                } else {
                                    CoroutineScope4 ioContext = repository.ioContext;
                                    PrepareAttachmentsTask task = new PrepareAttachmentsTask(message, repository, null, 0);
                                    // The message is kept in payload so it survives the
                                    // suspension; a resume at label 2 reads it back.
                                    this.payload = message;
                                    this.label = 2;
                                    // The prepared attachments come back as value, and
                                    // buildSendBody casts it to List.
                                    value = CoroutineLauncher2.runIn(this, ioContext, task);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                }
                            } else if (state == 2) {
                                // Resumed after attachment preparation; result holds the
                                // attachment list.
                                message = (AgentMessage) this.payload;
                                ResultUnwrapper2.unwrap(result);
                            } else {
                                // Label 3: resumed after the send request; result holds the server
                                // response.
                                ResultUnwrapper2.unwrap(result);
                            }
                            if (!messageMissing) {
                                // Labels 0 to 2 still have to send; label 3 goes straight to
                                // handling the response.
                                if (state <= 2) {
                                    JsonObject body = buildSendBody(repository, localId, message, (List) value);
                                    HatchNetworkClient client = repository.networkClient;
                                    String endpoint = EventNames.SEND;
                                    String clientId = message.clientId;
                                    // The request key is the message's clientId, or localId when
                                    // clientId is null.
                                    String requestKey = clientId == null ? localId : clientId;
                                    // References are dropped before the last suspension, so the
                                    // suspended coroutine no longer holds the message. Only owner,
                                    // conversationId and messageId are read after it.
                                    this.payload = null;
                                    this.cancelled = null;
                                    this.callback = null;
                                    this.preference = null;
                                    this.resultRef = null;
                                    this.label = 3;
                                    // The JsonObject that comes back, here or on a resume at label
                                    // 3, is the response passed to handleSendResponse.
                                    value = client.sendRequest(endpoint, requestKey, this, body, 30000L);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                }
                                handleSendResponse(repository, localId, (JsonObject) value);
                            }
                        } catch (SendInterruptedException e) {
                            SendTracker tracker = repository.sendTracker;
                            String requestId = this.messageId;
                            Preconditions2.checkNotNull(requestId);
                            SendTrace trace = (SendTrace) tracker.traces.remove(requestId);
                            if (trace != null) {
                                trace.fail();
                            }
                            synchronized (repository.lock) {
                                HatchConversationRepository.markFailed(repository, localId, StatusUpdates.forKind(159));
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (TransportRejectedException e) {
                            // Only server error codes listed in RetryableCodes.VALUES are retried;
                            // other transport rejections go to handleSendFailure.
                            if (ListUtils2.contains(RetryableCodes.VALUES, e.serverErrorCode)) {
                                String requestId = this.messageId;
                                synchronized (repository.lock) {
                                    // A disposed repository schedules nothing here and leaves the
                                    // message untouched.
                                    if (!repository.disposed) {
                                        Map retryCounts = repository.retryCounts;
                                        Number previous = (Integer) retryCounts.get(localId);
                                        // retryCounts counts rejections per local id. The first
                                        // rejection stores 1, and the seventh exceeds 6 and gives
                                        // up, so at most six retries are scheduled.
                                        int attempt = (previous != null ? previous.intValue() : 0) + 1;
                                        ProviderFactory.putInt(localId, retryCounts, attempt);
                                        if (attempt > 6) {
                                            Logger4.logMessage("HatchConversationRepository", TextJoiner.concat("Transport rejection for ", localId, ": ", e.serverErrorCode, "; out of retries, marking FAILED/TRANSPORT"));
                                            // The counter and the trace are cleared, so a later
                                            // send of this local id counts from zero.
                                            retryCounts.remove(localId);
                                            SendTracker tracker = repository.sendTracker;
                                            Preconditions2.checkNotNull(requestId);
                                            SendTrace trace = (SendTrace) tracker.traces.remove(requestId);
                                            if (trace != null) {
                                                trace.fail();
                                            }
                                            HatchConversationRepository.markFailed(repository, localId, InterpolatorMap.create(e, 151));
                                        } else {
                                            // Exponential backoff capped at 30s, with jitter over the upper half.
                                            long delay = 2000L << (--attempt > 4 ? 4 : attempt);
                                            // Example: attempt 1 shifts by 0, giving 2000 ms, half
                                            // 1000, and a delay of 1000 plus a random draw bounded
                                            // by 1001. Attempt 6 shifts by the cap of 4, giving
                                            // 32000 ms, which is clamped to 30000 with half 15000.
                                            long half = (delay > 30000L ? 30000L : delay) / 2L;
                                            long retryDelay = half + RandomSource.DEFAULT.nextLong(1L + half);
                                            CoroutineScope scope = repository.scope;
                                            // The job is launched lazily so it can be stored in
                                            // retryJobs first. The job it replaces goes to
                                            // MapHelpers.cancelPrevious, and releaseSendSlot sees
                                            // the entry and does not relaunch.
                                            Integer startMode = StartModes.LAZY;
                                            RetrySendTask task = new RetrySendTask(repository, localId, null, 4, retryDelay);
                                            Job job = CoroutineLauncher2.launchWith(startMode, EmptyCoroutineContext.INSTANCE, task, scope);
                                            MapHelpers.cancelPrevious(repository.retryJobs.put(localId, job));
                                            job.start();
                                        }
                                    }
                                }
                            } else {
                                HatchConversationRepository.handleSendFailure(repository, e, localId, this.messageId);
                            }
                        } catch (Exception e) {
                            // Any other exception goes to handleSendFailure together with the
                            // request id.
                            HatchConversationRepository.handleSendFailure(repository, e, localId, this.messageId);
                        }
                    } catch (Throwable e) {
                        if (releaseSendSlot(repository, localId)) {
                            StepsLoadLauncher.launch(repository, localId, repository.scope, 18);
                        }
                        throw e;
                    }
                    // Normal exit: frees this job's slot and, if a message with localId is still
                    // SENDING, starts StepsLoadLauncher for it. A missing message uses the static
                    // launch helper; otherwise a new launcher is launched in repository.scope.
                    if (releaseSendSlot(repository, localId)) {
                        if (messageMissing) {
                            StepsLoadLauncher.launch(repository, localId, repository.scope, 18);
                        } else {
                            CoroutineLauncher2.launchIn(new StepsLoadLauncher(repository, localId, null, 18), repository.scope);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Browser session: collects the BrowserState event flow into a
                    // BrowserSessionObserver built from the case-2 fields. If collect returns,
                    // straight away or on a resume at label 1, the body ends by throwing
                    // flowEnded.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.unwrap(result);
                    } else {
                        ResultUnwrapper2.unwrap(result);
                        EventFlow events = ((BrowserState) this.preference).events;
                        AtomicBoolean flag = (AtomicBoolean) this.payload;
                        BrowserElementManager elementManager = (BrowserElementManager) this.resultRef;
                        BrowserHost host = (BrowserHost) this.callback;
                        String firstId = this.conversationId;
                        Function0 onEvent = (Function0) this.owner;
                        Context context = (Context) this.cancelled;
                        String secondId = this.messageId;
                        BrowserSessionObserver observer = new BrowserSessionObserver(context, host, elementManager, firstId, secondId, flag, onEvent);
                        this.label = 1;
                        if (events.collect(observer, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw LayoutHelpers.flowEnded();
                }
                default: {
                    // Credential signal: builds a JSON request with rpId, userId and
                    // allAcceptedCredentialIds and passes it to CredentialHolder.signal under the
                    // androidx.credentials request type name. Success runs onSuccess, and any
                    // Throwable from the call, from its resumption or from onSuccess itself
                    // reaches onFailure.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Throwable failure;
                    // Every path that leaves this block, whether by break or by falling through
                    // after onSuccess throws, has failure set.
                    attempt: {
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.illegalStateException();
                            }
                            try {
                                ResultUnwrapper2.unwrap(result);
                            } catch (Throwable t) {
                                failure = t;
                                break attempt;
                            }
                        } else {
                            ResultUnwrapper2.unwrap(result);
                            try {
                                List credentialIds = (List) this.payload;
                                // The JSONArray is built from the id list, so an empty list gives
                                // an empty array.
                                JSONArray array = new JSONArray(credentialIds);
                                String requestJson = CoroutineUtils.toJsonString(CollectionUtils2.newJsonObject().put("rpId", this.conversationId).put("userId", this.messageId).put("allAcceptedCredentialIds", array));
                                CredentialHolder holder = (CredentialHolder) this.owner;
                                // Fields that case 3 does not use are cleared before suspending.
                                this.preference = null;
                                this.resultRef = null;
                                this.label = 1;
                                if (CredentialHolder.signal("androidx.credentials.SignalAllAcceptedCredentialIdsRequest", requestJson, this, holder) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break attempt;
                            }
                        }
                        // Both callbacks are optional; when one is null, that report is skipped.
                        Function0 onSuccess = (Function0) this.cancelled;
                        if (onSuccess == null) {
                            return Unit.INSTANCE;
                        }
                        try {
                            onSuccess.invoke();
                            return Unit.INSTANCE;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    Function1 onFailure = (Function1) this.callback;
                    if (onFailure != null) {
                        // A Throwable that is not an Exception is wrapped in Exception("Signal API
                        // unavailable", cause), so onFailure always receives an Exception; an
                        // Exception is passed through unchanged.
                        onFailure.invoke(!(failure instanceof Exception) ? new Exception("Signal API unavailable", failure) : failure);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Anything that escapes a body, checked exceptions included, is rethrown unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds the request body for the pending message and syncs its attachments and reply attribution.
    private static JsonObject buildSendBody(HatchConversationRepository repository, String localId, AgentMessage message, List attachments) {
        // First stores the prepared attachments on the message, then reads pendingSends and the
        // current message in separate locked sections.
        synchronized (repository.lock) {
            HatchConversationRepository.updateMessage(repository, localId, InterpolatorMap.create(attachments, 149));
        }
        HolderContainer pending;
        synchronized (repository.lock) {
            // The pending entry supplies hiddenPrompt, extras and optionsSelection. When it is
            // null, all three are skipped.
            pending = (HolderContainer) repository.pendingSends.get(localId);
        }
        AgentMessage current;
        synchronized (repository.lock) {
            // The message is read again under the lock so the body uses its latest text and
            // attribution. If it has gone, the message passed in is used.
            current = findByLocalId(ShoppingState.messagesOf(repository), localId);
            if (current != null) {
                ReplyAttribution original = current.replyAttribution;
                String targetType = readReplyTargetType(pending);
                // Attribution is resolved again against the repository's reply context for element
                // or selection replies, or when the pending extras name a target type in
                // replyTargetTypes. A changed result is written back to the stored message.
                if (original instanceof ElementReply || original instanceof SelectionReply || ListUtils2.contains(HatchConversationRepository.replyTargetTypes, targetType)) {
                    ReplyAttribution resolved = null;
                    if (original != null) {
                        resolved = AttributionResolver.resolve(original, repository.replyContext());
                    }
                    if (!Preconditions2.areEqual(resolved, original)) {
                        HatchConversationRepository.updateMessage(repository, localId, InterpolatorMap.create(resolved, 148));
                    }
                    current = AgentMessage.withReplyAttribution(current, resolved);
                }
            }
        }
        if (current == null) {
            current = message;
        }
        Attributes2 body = LayoutHelpers.newJsonBuilder();
        String text = current.text;
        // message is always written; account_id, session_id and in_reply_to are written only when
        // present.
        JsonBuilders.putString("message", text, body);
        String accountId = repository.accountId;
        if (accountId != null) {
            // account_id is written only when the value from trimToString is non-null and
            // non-empty.
            String trimmed = MessagingHelpers2.trimToString(accountId);
            if (trimmed != null && trimmed.length() > 0) {
                JsonBuilders.putString("account_id", trimmed, body);
            }
        }
        String sessionId = ShoppingState.sessionIdOf(repository.sessionState);
        if (sessionId != null) {
            JsonBuilders.putString("session_id", sessionId, body);
        }
        ReplyAttribution attribution = current.replyAttribution;
        // Only MessageReply adds a top-level field. The other listed reply kinds are accepted, and
        // some of them get reply_to_target below, while any other non-null attribution type throws
        // unexpectedState.
        if (attribution instanceof MessageReply) {
            String replyToId = ((MessageReply) attribution).messageId;
            if (replyToId != null) {
                JsonBuilders.putString("in_reply_to", replyToId, body);
            }
        } else if (!(attribution instanceof MentionReply) && !(attribution instanceof PresentationReply) && !(attribution instanceof ElementReply) && !(attribution instanceof SelectionReply) && !(attribution instanceof FeedUnitReply) && !(attribution instanceof NoteReply) && attribution != null) {
            throw CoroutineUtils.unexpectedState();
        }
        if (pending != null) {
            String hiddenPrompt = pending.hiddenPrompt;
            if (hiddenPrompt != null && !StringChecks.isNullOrBlank(hiddenPrompt)) {
                JsonBuilders.putString("hidden_prompt", hiddenPrompt, body);
            }
        }
        boolean isElementReply = attribution instanceof ElementReply;
        // The structured reply target is rebuilt below, so the raw extra is dropped.
        boolean dropReplyTarget = isElementReply || ListUtils2.contains(HatchConversationRepository.replyTargetTypes, readReplyTargetType(pending));
        // extras is the pending send's map, or null. The two metadata steps below start from an
        // empty map when it is null and replace it with the result of MapHelpers.plus.
        Map extras = null;
        WidgetSyncStatus selection;
        if (pending != null) {
            extras = pending.extras;
            selection = pending.optionsSelection;
        } else {
            selection = null;
        }
        // An options-widget selection adds metadata.message_origin with kind, widget id, message
        // id, selection and interaction id. Existing metadata is merged in only if it is a
        // JsonObject.
        if (selection != null) {
            if (extras == null) {
                extras = CollectionHelpers.emptyMap();
            }
            Attributes2 origin = LayoutHelpers.newJsonBuilder();
            JsonBuilders.putString("kind", "options_widget", origin);
            JsonBuilders.putString("widget_id", selection.widgetId, origin);
            JsonBuilders.putString("message_id", selection.messageId, origin);
            JsonBuilders.putValue(selection.selection, StringTable4.get(573), origin);
            JsonObject originObject = BuildHelpers.putStringAndBuild("interaction_id", selection.interactionId, origin);
            Object metadata = extras.get("metadata");
            Map metadataMap;
            if (!(metadata instanceof JsonObject) || (metadataMap = (JsonObject) metadata) == null) {
                metadataMap = CollectionHelpers.emptyMap();
            }
            Map mergedMetadata = MapHelpers.plus("message_origin", originObject, metadataMap);
            extras = MapHelpers.plus("metadata", new JsonObject(mergedMetadata), extras);
        }
        // A non-empty mobile session id adds metadata.mobile_app_session_id on top of any metadata
        // from the step above. Existing metadata goes through JsonConversions.toElement first, and
        // it is kept only if the result is a JsonObject.
        String mobileSessionId = (String) repository.mobileSessionIdProvider.invoke();
        if (mobileSessionId != null) {
            int length = mobileSessionId.length();
            JsonElement element = null;
            if (length > 0) {
                if (extras == null) {
                    extras = CollectionHelpers.emptyMap();
                }
                Object metadata = extras.get("metadata");
                if (metadata != null) {
                    element = JsonConversions.toElement(metadata);
                }
                Map metadataMap;
                if (!(element instanceof JsonObject) || (metadataMap = (JsonObject) element) == null) {
                    metadataMap = CollectionHelpers.emptyMap();
                }
                Map mergedMetadata = MapHelpers.plus("mobile_app_session_id", JsonValues.ofString(mobileSessionId), metadataMap);
                extras = MapHelpers.plus("metadata", new JsonObject(mergedMetadata), extras);
            }
        }
        if (extras != null) {
            Iterator iterator = CollectionUtils2.entryIterator(extras);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                String key = CollectionUtils2.keyOf(entry);
                Object value = entry.getValue();
                // Extras are copied to the top level, except reserved keys, and except
                // reply_to_target when a structured target is rebuilt. So extras can add body
                // fields but cannot set a reserved key.
                if (!HatchConversationRepository.reservedKeys.contains(key) && (!dropReplyTarget || !"reply_to_target".equals(key))) {
                    body.put(key, JsonConversions.toElement(value));
                }
            }
        }
        // At most one structured reply_to_target is written: presentation, element or feed unit.
        // MessageReply uses in_reply_to instead.
        if (attribution instanceof PresentationReply) {
            PresentationReply presentation = (PresentationReply) attribution;
            Preconditions2.checkNotNullAt(presentation, 0);
            Attributes2 target = LayoutHelpers.newJsonBuilder();
            JsonBuilders.putString("type", "presentation", target);
            JsonBuilders.putString("presentation_event_id", presentation.eventId, target);
            String replyText = presentation.replyText;
            if (replyText != null) {
                JsonBuilders.putString("reply_to_text", replyText, target);
            }
            body.put("reply_to_target", target.build());
        } else if (isElementReply) {
            ElementReply elementReply = (ElementReply) attribution;
            Preconditions2.checkNotNullAt(elementReply, 0);
            // Element targets are encoded with the shared Json instance from TypeHolder. Fields
            // that the reference does not carry are left null.
            Json serializer = TypeHolder.type;
            ReplyElementReference reference = elementReply.reference;
            String elementId = reference.elementId;
            String elementType = reference.elementType;
            Integer index = reference.index;
            String elementText = reference.text;
            String sourceId = reference.sourceId;
            String elementLabel = reference.label;
            String parentId = reference.parentId;
            String kind = reference.kind;
            Preconditions2.checkNotNullAt(elementId, 0);
            ReplyElementTargetJson targetJson = new ReplyElementTargetJson();
            targetJson.elementId = elementId;
            targetJson.elementType = elementType;
            targetJson.elementSubtype = null;
            targetJson.index = index;
            targetJson.text = elementText;
            targetJson.textFormat = null;
            targetJson.sourceId = sourceId;
            targetJson.sourceType = null;
            targetJson.label = elementLabel;
            targetJson.labelFormat = null;
            targetJson.parentId = parentId;
            targetJson.parentType = null;
            targetJson.kind = kind;
            targetJson.kindDetail = null;
            targetJson.title = null;
            targetJson.subtitle = null;
            targetJson.url = null;
            targetJson.thumbnailUrl = null;
            targetJson.mediaId = null;
            targetJson.mediaType = null;
            targetJson.mimeType = null;
            targetJson.offset = null;
            targetJson.length = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            body.put("reply_to_target", JsonValues.asObject(JsonResults.encode(targetJson, ReplyElementTargetSerializer.INSTANCE, serializer)));
        } else if (attribution instanceof FeedUnitReply) {
            Attributes2 target = LayoutHelpers.newJsonBuilder();
            JsonBuilders.putString("type", "feed_unit", target);
            body.put("reply_to_target", BuildHelpers.putStringAndBuild("unit_id", ((FeedUnitReply) attribution).unitId, target));
        }
        // With attachments, an items array has one entry per attachment, in order, and ends with a
        // text entry that repeats the message; for example, one file gives [file_ref, text].
        // Without attachments, no items key is written.
        if (!attachments.isEmpty()) {
            ChangeEmitter items = new ChangeEmitter();
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                Attachment attachment = (Attachment) iterator.next();
                Attributes2 item = LayoutHelpers.newJsonBuilder();
                if (attachment.isWidget()) {
                    JsonBuilders.putString("type", "widget", item);
                    JsonBuilders.putString("kind", "widget", item);
                    HatchWidget widget = attachment.widget;
                    if (widget != null) {
                        String widgetId = widget.widgetId;
                        if (widgetId != null) {
                            JsonBuilders.putString("widget_id", widgetId, item);
                        }
                    }
                } else {
                    JsonBuilders.putString("type", "file_ref", item);
                    String path = attachment.path;
                    // A file attachment must have a path; a missing one aborts the body through
                    // requiredValueMissing.
                    if (path == null) {
                        throw ProviderFactory.requiredValueMissing();
                    }
                    JsonBuilders.putString("path", path, item);
                    JsonBuilders.putString("mime_type", attachment.mimeType, item);
                    String fileName = attachment.fileName;
                    if (!StringChecks.isNullOrBlank(fileName)) {
                        JsonBuilders.putString("filename", fileName, item);
                    }
                }
                items.add(item.build());
            }
            Attributes2 textItem = LayoutHelpers.newJsonBuilder();
            JsonBuilders.putString("type", "text", textItem);
            items.add(BuildHelpers.putStringAndBuild("text", text, textItem));
            List itemList = items.items;
            body.put("items", new JsonArray(itemList));
        }
        return body.build();
    }

    // Records correlation ids and replaces the pending message with the server's sent copy.
    private void handleSendResponse(HatchConversationRepository repository, String localId, JsonObject response) {
        // Ids are read from the payload object when it exists, otherwise from the top level of the
        // response. message_id takes precedence over reply_to_message_id.
        JsonObject responseBody = JsonReaders.getObject("payload", response);
        if (responseBody == null) {
            responseBody = response;
        }
        String serverMessageId = JsonReaders.getString("message_id", responseBody);
        if (serverMessageId == null) {
            serverMessageId = JsonReaders.getString("reply_to_message_id", responseBody);
        }
        SendTracker tracker = repository.sendTracker;
        String requestId = this.messageId;
        Preconditions2.checkNotNullAt(requestId, 0);
        // The trace is only looked up here, so it can be annotated before it is finished below.
        SendTrace trace = (SendTrace) tracker.traces.get(requestId);
        if (trace != null && serverMessageId != null) {
            trace.annotate("correlation_id", serverMessageId);
        }
        SendLogger sendLogger = repository.sendLogger;
        CorrelationState correlation = sendLogger.state;
        // requestIds maps this request id to a correlation key. Without a key or a server id, no
        // correlation is recorded.
        String correlationKey = CollectionUtils2.getString(requestId, correlation.requestIds);
        if (correlationKey != null && serverMessageId != null) {
            // Links the server message id and the correlation key in both directions.
            correlation.requestByMessage.put(serverMessageId, correlationKey);
            correlation.messageByRequest.put(correlationKey, serverMessageId);
            ConcurrentHashMap counters = correlation.followUpCounts;
            Object counter = counters.get(correlationKey);
            // Calling get and then putIfAbsent keeps one counter per key even when two responses
            // race; the one that loses uses the counter that is already there.
            if (counter == null) {
                counter = new AtomicInteger(0);
                Object existing = counters.putIfAbsent(correlationKey, counter);
                if (existing != null) {
                    counter = existing;
                }
            }
            // The first response logs as correlation_id and later ones as
            // follow_up_correlation_id_N with N = count - 1; for example, the third logs as
            // follow_up_correlation_id_2.
            int count = ((AtomicInteger) counter).incrementAndGet();
            SendLogger.logCorrelation(sendLogger, count == 1 ? "correlation_id" : TextJoiner.append("follow_up_correlation_id_", count - 1), serverMessageId, correlationKey, 734857336);
        }
        // The trace is finished as a success and this request's requestIds and startTimes entries
        // are dropped; followUpCounts is not touched here.
        SendTrace finished = (SendTrace) repository.sendTracker.traces.remove(requestId);
        if (finished != null) {
            finished.succeed();
        }
        CorrelationState state = repository.sendLogger.state;
        state.requestIds.remove(requestId);
        state.startTimes.remove(requestId);
        synchronized (repository.lock) {
            // A successful send clears the retry counter for this local id.
            repository.retryCounts.remove(localId);
            List messages = ShoppingState.messagesOf(repository);
            AgentMessage original = findByLocalId(messages, localId);
            if (original != null) {
                // A copy of the message the server already echoed back, if any.
                AgentMessage echoed = null;
                // Looks for a different message whose local id or server id equals the server id;
                // for example, a message stored under local id "m-9" would match a response id
                // "m-9".
                if (serverMessageId != null) {
                    Iterator iterator = messages.iterator();
                    while (iterator.hasNext()) {
                        AgentMessage candidate = (AgentMessage) iterator.next();
                        String candidateId = candidate.localId;
                        if (!Preconditions2.areEqual(candidateId, localId) && (serverMessageId.equals(candidateId) || serverMessageId.equals(candidate.serverId))) {
                            echoed = candidate;
                            break;
                        }
                    }
                }
                // The merged message starts from the echoed copy if one was found, otherwise from
                // the original. When the response gave no id, the original's serverId is used.
                AgentMessage base = echoed;
                if (echoed == null) {
                    base = original;
                    if (serverMessageId == null) {
                        serverMessageId = original.serverId;
                    }
                }
                String clientId = original.clientId;
                MessageStatus sent = MessageStatus.SENT;
                List parts;
                if (echoed == null || (parts = echoed.contentParts) == null) {
                    parts = original.contentParts;
                }
                ReplyAttribution echoedAttribution;
                ReplyAttribution mergedAttribution;
                if (echoed != null && (echoedAttribution = echoed.replyAttribution) != null) {
                    mergedAttribution = HatchConversationRepository.mergeAttribution(echoedAttribution, original.replyAttribution);
                } else {
                    mergedAttribution = original.replyAttribution;
                }
                // The copy is marked SENT and keeps the original localId and clientId, so later
                // lookups by local id still find it. Content parts come from the echo when it has
                // them, and attribution merges the echo's with the original's.
                AgentMessage updated = AgentMessage.copy(null, base, null, sent, null, null, mergedAttribution, null, localId, null, serverMessageId, null, null, null, null, clientId, parts, null, null, null, null, -88146194, false);
                SenderType sender = original.sender;
                SenderType user = SenderType.USER;
                // refreshAll is false only for a user message with no pending parts that has
                // either no echo or an echo that is also a user message with no pending parts.
                // Every other case passes true to replaceMessages.
                boolean refreshAll;
                if (sender == user) {
                    List pendingParts = original.pendingParts;
                    if (pendingParts == null || pendingParts.isEmpty()) {
                        if (echoed != null) {
                            if (echoed.sender != user) {
                                refreshAll = true;
                            } else {
                                List echoedParts = echoed.pendingParts;
                                refreshAll = echoedParts != null && !echoedParts.isEmpty();
                            }
                        } else {
                            refreshAll = false;
                        }
                    } else {
                        refreshAll = true;
                    }
                } else {
                    refreshAll = true;
                }
                // Rebuilds the list with the merged copy in place of the original and the echoed
                // duplicate removed, so this send leaves a single message.
                ArrayList merged = CollectionUtils2.newArrayList();
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    AgentMessage item = LayoutHelpers.nextMessage(iterator);
                    String itemLocalId = item.localId;
                    if (Preconditions2.areEqual(itemLocalId, localId)) {
                        item = updated;
                    } else if (echoed != null && Preconditions2.areEqual(itemLocalId, echoed.localId)) {
                        continue;
                    }
                    merged.add(item);
                }
                HatchConversationRepository.replaceMessages(repository, merged, false, refreshAll, false);
            }
            // The pendingSends entry is removed even when the original message is no longer in the
            // list.
            repository.pendingSends.remove(localId);
            JsonObject responsePayload = JsonReaders.getObject("payload", response);
            List updates;
            // A non-zero payload.response produces one completed ResponseUpdate whose messageId is
            // reply_to_message_id, else message_id, else null. With no payload, or a zero flag, no
            // update is applied.
            if (responsePayload != null && JsonReaders.getInt("response", responsePayload) != 0) {
                String replyId = JsonReaders.getStringOrDefault("reply_to_message_id", "", responsePayload);
                String updateMessageId;
                if (replyId.length() <= 0) {
                    replyId = JsonReaders.getStringOrDefault("message_id", "", responsePayload);
                    int length = replyId.length();
                    updateMessageId = null;
                    if (length > 0) {
                        updateMessageId = replyId;
                    }
                } else {
                    updateMessageId = replyId;
                }
                ResponseMetadata metadata = ResponseParser.parse(responsePayload);
                EmptyList noItems = EmptyList.INSTANCE;
                ResponseUpdate update = new ResponseUpdate();
                update.requestId = null;
                update.messageId = updateMessageId;
                update.status = "completed";
                update.text = null;
                update.errorMessage = null;
                update.conversationId = null;
                update.authorId = null;
                update.threadId = null;
                update.items = noItems;
                update.title = null;
                update.parentId = null;
                update.metadata = metadata;
                update.partial = false;
                updates = BuildHelpers.singletonList(update);
            } else {
                updates = EmptyList.INSTANCE;
            }
            // Updates are applied while repository.lock is still held.
            for (ResponseEvent event : (List<ResponseEvent>) updates) {
                HatchConversationRepository.applyResponse(event, repository, repository.sendLogger.toEvent(event, BooleanUtils2.isTrue(repository.streamingEnabled)));
            }
        }
    }

    // Unregisters this send job and reports whether a message with the local id is still waiting to be sent.
    private boolean releaseSendSlot(HatchConversationRepository repository, String localId) {
        // The current job is taken from this continuation's context and passed to
        // removeIfValueMatches with localId and sendJobs.
        ContextElement job = HatchMessageHelpers.getRequiredContextElement(this);
        boolean resend = false;
        synchronized (repository.lock) {
            BrowserHelpers.removeIfValueMatches(localId, job, repository.sendJobs);
            // A resend is reported only when the repository is neither paused nor disposed, has no
            // retry job queued for localId, has a ready network client, and still holds a SENDING
            // message with localId; otherwise the result is false.
            if (!repository.paused && !repository.disposed && !repository.retryJobs.containsKey(localId) && HatchNoiseNetworkClient.isReady(repository.networkClient)) {
                List messages = ShoppingState.messagesOf(repository);
                if (!(messages instanceof Collection) || !messages.isEmpty()) {
                    Iterator iterator = messages.iterator();
                    while (iterator.hasNext()) {
                        AgentMessage message = LayoutHelpers.nextMessage(iterator);
                        if (AgentMessage.hasLocalId(message, localId) && message.status == MessageStatus.SENDING) {
                            resend = true;
                            break;
                        }
                    }
                }
            }
        }
        return resend;
    }

    /**
     * Linear scan that returns the first message matching localId, or null. Every caller holds
     * repository.lock.
     */
    private static AgentMessage findByLocalId(List messages, String localId) {
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (AgentMessage.hasLocalId((AgentMessage) candidate, localId)) {
                return (AgentMessage) candidate;
            }
        }
        return null;
    }

    // Type of the "reply_to_target" extra, or null when it is absent or cannot be decoded.
    private static String readReplyTargetType(HolderContainer pending) {
        // A decoding failure raised as ArgumentValidationException is swallowed and read as no
        // type; any other exception propagates.
        Map extras;
        Object target;
        if (pending != null && (extras = pending.extras) != null) {
            target = extras.get("reply_to_target");
        } else {
            target = null;
        }
        if (!(target instanceof JsonObject)) {
            return null;
        }
        Object decoded = null;
        try {
            decoded = TypeHolder.type.decode(ReplyTargetTypeSerializer.INSTANCE, (JsonObject) target);
        } catch (ArgumentValidationException ignored) {
        }
        ReplyTargetTypeJson json = (ReplyTargetTypeJson) decoded;
        return json != null ? json.type : null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
