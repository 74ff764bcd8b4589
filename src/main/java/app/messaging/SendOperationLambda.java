/*
 * Starts one send operation for the owner and returns it, or returns the owner's rejection result.
 * On the first call it builds a SendSession and stores it on the shared OperationState. When the
 * state is marked stale it may refresh that session's policy. It then advances the session to the
 * owner's clock. If the session can send and the current id is new, it records the id, builds a
 * SendOperation with the next sequence number and stores an entry for it in the owner's operations
 * map. For server-audience destinations with active send actions it also starts the audience-keyed
 * send, and then reports the start. Every other outcome releases the media reservation and
 * rejects.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapDialAudience;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapCaptureAdmission;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SendOperationLambda extends LambdaBase implements Function0 {
    /**
     * Shared, mutable state read and written on every call. It holds the lazily created session,
     * the policyStale flag and the optional reservationInfo whose timestamp becomes reservedAt.
     */
    public final OperationState $state;
    public final RequestContext $context;
    /**
     * Produces a fresh PolicyResult. It can run twice in one call: once when the session is first
     * created and again when a stale policy is refreshed.
     */
    public final Function0 $readPolicy;
    public final MsgrQuicksnapSendOperationOwner this$0;
    public final MediaAdmissionHolder $reservation;
    public final SendDestination $destination;
    public final QuicksnapMediaType $mediaType;
    public final String $caption;
    public final String $entrypoint;
    public final SendPreferences $preferences;
    public final String $filterName;
    /**
     * Only the sign of this value is used, to derive the operation's hasPhotoBytes flag.
     */
    public final long $photoBytes;
    public final RejectionHolder $rejection;

    public SendOperationLambda(SendPreferences preferences, QuicksnapMediaType mediaType, MediaAdmissionHolder reservation, RequestContext context, SendDestination destination, OperationState state, MsgrQuicksnapSendOperationOwner owner, String caption, String entrypoint, String filterName, Function0 readPolicy, RejectionHolder rejection, long photoBytes) {
        $state = state;
        $context = context;
        $readPolicy = readPolicy;
        this$0 = owner;
        $reservation = reservation;
        $destination = destination;
        $mediaType = mediaType;
        $caption = caption;
        $entrypoint = entrypoint;
        $preferences = preferences;
        $filterName = filterName;
        $photoBytes = photoBytes;
        $rejection = rejection;
        super(0);
    }

    @Override
    public Object invoke() {
        OperationState state = $state;
        SendSession session = state.session;
        // The session is built only once and reused on later calls through state.session.
        if (session == null) {
            RequestContext context = $context;
            PolicyResult policy = (PolicyResult) $readPolicy.invoke();
            SendDispatchLambda dispatchCallback = SendDispatchLambda.create(this$0, 146);
            SessionCallbackLambda idCallback = SessionCallbackLambda.create(136);
            session = new SendSession();
            session.context = context;
            session.dispatchCallback = dispatchCallback;
            session.idCallback = idCallback;
            session.policy = policy;
            session.policyLimits = policy.limits;
            session.sentIds = MutableCollections.newCollection();
            session.pendingIds = MutableCollections.newCollection();
            // This volatile write sits after all of the session's fields are set and before the
            // session is stored on state, so those stores are ordered ahead of its publication.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            state = $state;
            state.session = session;
        }
        // A refresh happens only while the session is idle. refreshPending and isIdle are checked
        // again after readPolicy returns. If either changed during the read, the new policy is
        // dropped, but policyStale is still cleared below.
        if (state.policyStale && session.isIdle()) {
            session.refreshPending = true;
            PolicyResult policy = (PolicyResult) $readPolicy.invoke();
            if (session.refreshPending && session.isIdle()) {
                session.policy = policy;
                session.policyLimits = policy.limits;
                session.refreshPending = false;
            }
            $state.policyStale = false;
        }
        // This id is used as the duplicate check in sentIds, as the operation id and as the key in
        // the owner's operations map.
        String currentId = ContextUtil.getCurrentId();
        long now = OwnerClock.currentTime(this$0);
        // The session is moved to the current time before canSend is consulted, so the check sees
        // up-to-date time-based state.
        session.advanceTo(now);
        if (session.canSend()) {
            AbstractCollection sentIds = session.sentIds;
            // An id already in sentIds is not sent again. It falls through to the
            // release-and-reject path at the end, the same path taken when canSend is false.
            if (!sentIds.contains(currentId)) {
                // Room for one more id is ensured before the add.
                SendSession.ensureCapacity(session, sentIds.size() + 1);
                sentIds.add(currentId);
                // A context with a parent session marks the session for reset. Otherwise any
                // earlier pendingResult is cleared.
                if (session.context.parentSession != null) {
                    session.needsReset = true;
                } else {
                    session.pendingResult = null;
                }
                MsgrQuicksnapSendOperationOwner owner = this$0;
                // The sequence is the counter's value after incrementing, so a count of 4 gives
                // this operation sequence 5.
                long sequence = owner.operationCount += 1L;
                SendExecutor executor = (SendExecutor) ServiceLocator7.getLazy(owner.actionsProvider);
                RequestContext context = $context;
                PolicyResult policy = session.policy;
                SendDestination destination = $destination;
                QuicksnapMediaType mediaType = $mediaType;
                String caption = $caption;
                String entrypoint = $entrypoint;
                SendPreferences preferences = $preferences;
                String filterName = $filterName;
                long photoBytes = $photoBytes;
                // Stays 0 when the state has no reservationInfo. entry.reserved is then derived
                // from the sign of this value, as with photoBytes.
                long reservedAt = 0L;
                // photoBytes is reduced to its sign (-1, 0 or 1), for example 2048 gives 1 and 0
                // gives 0, and only that sign decides hasPhotoBytes.
                boolean hasPhotoBytes = CompareUtils.isPositive(photoBytes < 0L ? -1 : photoBytes == 0L ? 0 : 1);
                SendOperation operation = new SendOperation();
                operation.id = currentId;
                operation.sequence = sequence;
                operation.executor = executor;
                operation.context = context;
                operation.policy = policy;
                operation.destination = destination;
                operation.mediaType = mediaType;
                operation.caption = caption;
                operation.entrypoint = entrypoint;
                operation.preferences = preferences;
                operation.filterName = filterName;
                operation.hasPhotoBytes = hasPhotoBytes;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Map operations = this$0.operations;
                MediaAdmissionHolder reservation = $reservation;
                ReservationInfo reservationInfo = $state.reservationInfo;
                if (reservationInfo != null) {
                    reservedAt = reservationInfo.timestamp;
                }
                MsgrQuicksnapSendStoreEntry entry = new MsgrQuicksnapSendStoreEntry();
                entry.operation = operation;
                entry.reservation = reservation;
                entry.reservedAt = reservedAt;
                Long boxedNow = now;
                // Only the first timing field, the start time now, is known here; the other three
                // start as null.
                entry.timing = new OperationTiming(boxedNow, null, null, null);
                entry.progress = new ProgressTracker();
                // The same INITIAL value starts the upload, send and publish states, and it is
                // later passed as the first argument to both TaskLauncher.launch calls.
                Integer initialState = LazyMode.INITIAL;
                entry.uploadState = initialState;
                entry.sendState = initialState;
                entry.publishState = initialState;
                entry.listeners = CollectionFactory.newList();
                entry.reserved = CollectionFactory.isGreaterThanZero(reservedAt < 0L ? -1 : reservedAt == 0L ? 0 : 1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // put would replace an existing entry under the same id; the sentIds check keeps a
                // single session from storing one id twice.
                operations.put(currentId, entry);
                AudienceSyncController audienceSync = this$0.audienceSync;
                SendDestination operationDestination = operation.destination;
                // Only server-audience destinations start a send here. Other destinations are just
                // stored and reported as started.
                if (operationDestination instanceof ServerAudienceDestination) {
                    ServerAudienceTarget target = (ServerAudienceTarget) operationDestination;
                    if (target != null) {
                        SendActionsHandle actions = (SendActionsHandle) audienceSync.actionsState.getValue();
                        // Without a current, active actions handle nothing is sent from here,
                        // although the entry stays stored.
                        if (actions != null && actions.isActive()) {
                            MsgrQuicksnapAudienceKey$Server server = ViewUtils2.toServerAudienceKey(target.audienceId);
                            // The operation id is added to the audience controller's pending ids
                            // before any send is launched.
                            audienceSync.pendingIds.add(operation.id);
                            // actionsState is read again, and a null value at this point throws a
                            // NullPointerException.
                            SendActionsHandle currentActions = (SendActionsHandle) audienceSync.actionsState.getValue();
                            if (currentActions == null) {
                                throw CollectionFactory.newNullPointerException();
                            }
                            MsgrQuicksnapCreationInfo info = operation.toCreationInfo();
                            SendDestination currentDestination = operation.destination;
                            // For an audience list, the creation info is replaced by a copy that
                            // carries a dial audience built from the list. Its count is the member
                            // count, for example 3 for three members, or null when isCountHidden
                            // is set.
                            if (currentDestination instanceof AudienceListDestination) {
                                MsgrQuicksnapAudienceList audienceList = ((AudienceListDestination) currentDestination).audienceList;
                                EmptyList emptyItems = EmptyList.INSTANCE;
                                List audiences = audienceList.members;
                                Integer count = IteratorUtil.boxedSize(audiences);
                                if (audienceList.isCountHidden) {
                                    count = null;
                                }
                                // The members are copied first, and each copied member is mapped
                                // into the new list by AudienceMapper.addDialAudience.
                                List copied = ListTransforms.copy(audiences);
                                ArrayList members = ArrayLists.withCapacityOf(copied);
                                for (MsgrQuicksnapAudience member : (List<MsgrQuicksnapAudience>) copied) {
                                    AudienceMapper.addDialAudience(member, null, members);
                                }
                                MsgrQuicksnapDialAudience dialAudience = new MsgrQuicksnapDialAudience();
                                dialAudience.count = count;
                                dialAudience.members = members;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                info = MsgrQuicksnapCreationInfo.copy(null, null, info, dialAudience, null, null, null, null,
                                        null, null, null, null, null, emptyItems, 8388351, 0L, 0L, false, false, false, false,
                                        false);
                            }
                            MsgrQuicksnapCaptureSendActionsImpl impl = (MsgrQuicksnapCaptureSendActionsImpl) currentActions;
                            String infoId = info.sessionId;
                            AbstractMap audienceKeys = impl.audienceKeys;
                            boolean ephemeral = info.isEphemeral;
                            AudienceKeyEntry keyEntry = new AudienceKeyEntry();
                            keyEntry.audienceKey = server;
                            keyEntry.isEphemeral = ephemeral;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The audience key is stored under the info's sessionId before the
                            // send starts. The same infoId is handed to the completion callback
                            // attached at launch.
                            audienceKeys.put(infoId, keyEntry);
                            // The sync task is launched only when the capture config currently has
                            // syncEnabled.
                            if (((CaptureConfig) impl.captureController.configState.getValue()).syncEnabled) {
                                CoroutineScope scope = impl.scopeHolder.scope;
                                SendActionsLambda syncBlock = SendActionsLambda.create(impl, null, 39);
                                TaskLauncher.launch(initialState, EmptyTaskContext.INSTANCE, syncBlock, scope);
                            }
                            SendRequestSender sender = impl.sender;
                            SendRequest request = new SendRequest();
                            request.creationInfo = info;
                            request.audienceKey = server;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            CoroutineScope senderScope = sender.scopeHolder.scope;
                            SendRequestLambda sendBlock = new SendRequestLambda(request, sender, null, 13);
                            // The send runs in the sender's own coroutine scope, and
                            // SendCompletionLambda is attached to the returned task.
                            TaskLauncher.launch(initialState, EmptyTaskContext.INSTANCE, sendBlock, senderScope).onCompletion(new SendCompletionLambda(infoId, impl, 22));
                        }
                    }
                }
                // Reported only after the entry is stored and any audience send has been launched.
                MsgrQuicksnapSendOperationOwner.onOperationStarted($state, this$0);
                return operation;
            }
        }
        MediaAdmissionHolder reservation = $reservation;
        // Reached when the session cannot send or the id was already sent. The reservation is
        // released with its token before the rejection result is built.
        MsgrQuicksnapCaptureAdmission.release(reservation, reservation.token, true);
        return MsgrQuicksnapSendOperationOwner.reject(SendFailureReason.SESSION_REQUEST_REJECTED, $context, this$0, $rejection);
    }
}
