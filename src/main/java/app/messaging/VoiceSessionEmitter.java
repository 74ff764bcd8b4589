/*
 * Handles each value a flow emits, with `kind` choosing one of three behaviours and the three
 * Object fields cast to different types for each. Kind 0 turns a thread-summary result into a view
 * state, and kind 1 passes the emitted list to a summarize request. Any other kind processes a
 * voice session update. It logs the response, closes or starts per-turn prompt flows keyed by
 * TurnTracker.activeTurnId, tears down the controller when the session ends, drives PSI tool
 * requests through the controller's psiToolHandler and then acts on a client instruction.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import android.app.Application;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messenger.neue.MainActivity;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRealTimeSessionController;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rsys.metaaivoicestate.api.gen.ChatHistory;
import com.facebook.rsys.metaaivoicestate.gen.ClientInstruction;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiBotContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiCaption;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiUserContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolQueryPlan;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolRequest;
import com.facebook.rsys.metaaivoicestate.gen.TurnMetaData;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;
import com.meta.foa.performancelogging.aibot.promptlogger.FOAMessagingAiVoicePromptLogger;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields are untyped because each kind casts them differently. For kind 0, session is an
 * FbUserSession, controller a ThreadKey and sink a ViewStateSink. For the voice path, controller
 * is the MessengerMetaAiRealTimeSessionController, sink a possibly null FOAMessagingAiVoiceLogger,
 * and session the context passed to the summary coroutine.
 */
public final class VoiceSessionEmitter implements FlowEmitter2 {
    public final int kind;
    public final Object sink;
    public final Object session;
    public final Object controller;

    /**
     * Argument order differs from field order: the second argument becomes session and the fourth
     * becomes sink, so call sites must pass them in that order.
     */
    public VoiceSessionEmitter(int i, Object session, Object controller, Object sink) {
        this.kind = i;
        this.sink = sink;
        this.session = session;
        this.controller = controller;
    }

    @Override
    public final Object emit(Object obj, FlowContinuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    Object value = ((ErrorExtractor) obj).value;
                    ArchiveGridResult result;
                    ResultPayload payload;
                    ResultData resultData;
                    ThreadSummary threadSummary;
                    BotEntryModel entry;
                    ViewStateSink stateSink;
                    ViewStateHolder2 viewState;
                    // Every link must hold: no extracted error, a value that is not a
                    // FailureValue, a non-null payload, result data and thread summary, and a
                    // non-null mapped entry. A break anywhere, for example a payload without a
                    // thread summary, falls to the connect state with an empty item list.
                    if (ErrorExtractor.extract(value) == null
                            && (result = (ArchiveGridResult) (value instanceof FailureValue ? null : value)) != null
                            && (payload = (ResultPayload) result.getPayload()) != null
                            && (resultData = payload.getResultData()) != null
                            && (threadSummary = resultData.getThreadSummary()) != null
                            && (entry = ThreadStoryMapper.toEntry((FbUserSession) this.session, threadSummary,
                                    (ThreadKey) this.controller)) != null) {
                        stateSink = (ViewStateSink) this.sink;
                        LoadedState loaded = LoadedState.INSTANCE;
                        List entries = Collections.singletonList(entry);
                        viewState = new ViewStateHolder2(loaded, null, entries);
                    } else {
                        stateSink = (ViewStateSink) this.sink;
                        ConnectAction action = ConnectAction.INSTANCE;
                        EmptyList empty = EmptyList.INSTANCE;
                        viewState = new ViewStateHolder2(action, null, empty);
                    }
                    // Both branches build exactly one state, so the sink receives one state for
                    // every value emitted.
                    stateSink.emitState(viewState);
                    break;
                }
            case 1:
                ((AiSummarizeRequestBuilder) this.controller).summarize((MessageBuilder) this.session, (List) obj, (Function1) this.sink);
                return Unit.INSTANCE;
            default:
                {
                    VoiceSessionStatus2 update = (VoiceSessionStatus2) obj;
                    ContentItem3 sessionState = update.sessionState;
                    MetaAiVoiceState state = update.voiceState;
                    // The mapped status drives the response tracking and prompt flow decisions
                    // below, while the teardown further down checks the raw sessionState type
                    // instead.
                    VoiceSessionStatus status = VoiceSessionStatusMapper.map(sessionState, state);
                    MessengerMetaAiRealTimeSessionController sessionController = (MessengerMetaAiRealTimeSessionController) this.controller;
                    LazyProvider4.ensureInitialized(sessionController.stateHolder);
                    FbUserSession userSession = sessionController.userSession;
                    // Voice response tracking runs when either the per-user flag or the global
                    // flag is on. All later work in this case runs whatever the flags say.
                    if (ConfigFlags.isEnabled(ProviderFactory.forUser(userSession, 0), 36318784624473953L)
                            || ConfigFlags.isEnabled(MobileConfigProvider.globalConfig(), 72340688221903403L)) {
                        FOAMessagingAiVoiceLogger voiceLogger = (FOAMessagingAiVoiceLogger) this.sink;
                        if (voiceLogger != null) {
                            VoiceSessionStatus responseStatus = VoiceSessionStatusMapper.map(sessionState, state);
                            MetaAiBotContent botContent;
                            String botResponseId;
                            // A missing voice state or bot content gives a null response id, which
                            // is still passed to trackVoiceResponse.
                            if (state != null && (botContent = state.botContent) != null) {
                                botResponseId = botContent.botResponseId;
                            } else {
                                botResponseId = null;
                            }
                            voiceLogger.trackVoiceResponse(responseStatus, botResponseId);
                        }
                    }
                    MetaAiRsysSdkRealTimeSession realTimeSession = sessionController.getRealTimeSession();
                    FOAMessagingAiVoiceLogger voiceLogger = (FOAMessagingAiVoiceLogger) this.sink;
                    MetaAiVoiceState currentState = update.voiceState;
                    TurnMetaData turnMetaData;
                    String turnUuid;
                    Integer turnKey;
                    // The turn key is the hash of the turn UUID, so repeated updates for one turn
                    // produce the same key and count as one turn. Without a voice state, turn
                    // metadata or UUID the key is null, and no new turn can start.
                    if (currentState != null && (turnMetaData = currentState.turnMetaData) != null
                            && (turnUuid = turnMetaData.turnUuid) != null) {
                        turnKey = turnUuid.hashCode();
                    } else {
                        turnKey = null;
                    }
                    Integer activeTurnId = TurnTracker.activeTurnId;
                    // The logger is looked up for the turn that was active before this update, so
                    // the closing calls below end the previous turn's flow, not the new one's.
                    FOAMessagingAiVoicePromptLogger promptLogger = ((PromptLoggerRegistry) ContextServiceLocator.get(userSession, 180756)).getPromptLogger(activeTurnId);
                    if (promptLogger != null) {
                        promptLogger.markerPointVoiceSessionStatus(status);
                    }
                    turnHandling: {
                        // A key that differs from the active turn id is handled entirely inside
                        // this branch and always leaves turnHandling. A null or unchanged key
                        // falls through to the status-based handling after it.
                        if (turnKey != null) {
                            int newTurnId = turnKey.intValue();
                            Number previousTurnId = TurnTracker.activeTurnId;
                            // A different turn started: close the previous prompt flow and track the new one
                            if (previousTurnId == null || newTurnId != previousTurnId.intValue()) {
                                boolean proactivePrompt;
                                newTurn: {
                                    // An active or failed status starts a new turn unless the new
                                    // turn's logger already has its marker on; in that case the
                                    // idle and proactive checks below still run. The previous flow
                                    // counts as a success only if it had already received a first
                                    // response.
                                    if (VoiceSessionStatus.isActive(status) || status.equals(FailedStatus.INSTANCE)) {
                                        FOAMessagingPerformanceLogger newTurnLogger = ((PromptLoggerRegistry) ContextServiceLocator.get(userSession, 180756))
                                                .getPromptLogger(turnKey);
                                        if (newTurnLogger == null || !newTurnLogger.isMarkerOn()) {
                                            if (promptLogger != null) {
                                                if (promptLogger.isFirstResponseReceived()) {
                                                    promptLogger.onEndFlowSucceed("User starts a new prompt");
                                                } else {
                                                    promptLogger.onEndFlowCancel("User starts a new prompt");
                                                }
                                            }
                                            proactivePrompt = false;
                                            break newTurn;
                                        }
                                    }
                                    // An idle status with a new turn id closes the previous flow
                                    // as complete but does not start tracking the new turn.
                                    if (status.equals(IdleStatus.INSTANCE)) {
                                        if (promptLogger != null) {
                                            promptLogger.onEndFlowSucceed("response_complete");
                                        }
                                        break turnHandling;
                                    }
                                    MetaAiVoiceState turnState = update.voiceState;
                                    String botText = null;
                                    if (turnState == null) {
                                        break turnHandling;
                                    }
                                    MetaAiUserContent userContent = turnState.userContent;
                                    MetaAiCaption caption;
                                    String userText;
                                    if (userContent != null && (caption = userContent.caption) != null) {
                                        userText = caption.text;
                                    } else {
                                        userText = null;
                                    }
                                    MetaAiBotContent botContent = turnState.botContent;
                                    if (botContent != null) {
                                        MetaAiCaption botCaption = botContent.caption;
                                        if (botCaption != null) {
                                            botText = botCaption.text;
                                        }
                                    }
                                    // Only a bot response without user input counts as a proactive prompt
                                    if (userText != null || botText == null || !status.equals(EndedStatus.INSTANCE)) {
                                        break turnHandling;
                                    }
                                    // Example: an ended status with bot caption text and no user
                                    // caption is proactive. Any user text, missing bot text or
                                    // other status leaves without starting a turn.
                                    if (promptLogger != null) {
                                        if (promptLogger.isFirstResponseReceived()) {
                                            promptLogger.onEndFlowSucceed("proactive_prompt_complete");
                                        } else {
                                            promptLogger.onEndFlowCancel("User starts a new prompt");
                                        }
                                    }
                                    proactivePrompt = true;
                                }
                                // Reached only from the two paths that set proactivePrompt;
                                // startTurn receives the new turn id and whether the turn was
                                // proactive.
                                TurnTracker.startTurn(realTimeSession, voiceLogger, userSession, status, update, newTurnId, proactivePrompt);
                                break turnHandling;
                            }
                        }
                        String reason;
                        // Same turn or no turn id. A listening status ends the flow: by success or
                        // cancel when the user initiated it, and as a connection_dropped failure
                        // otherwise. A responding status fails with a reason mapped from its
                        // error. An ended status only records the first-response marker point.
                        if (status instanceof ListeningStatus) {
                            if (((ListeningStatus) status).userInitiated) {
                                if (promptLogger != null) {
                                    if (promptLogger.isFirstResponseReceived()) {
                                        promptLogger.onEndFlowSucceed("user_ends_voice_session");
                                    } else {
                                        promptLogger.onEndFlowCancel("user_ends_voice_session");
                                    }
                                }
                            } else if (promptLogger != null) {
                                reason = "connection_dropped";
                                promptLogger.onEndFlowFail(reason);
                            }
                        } else if (!(status instanceof RespondingStatus)) {
                            if (status instanceof EndedStatus && promptLogger != null) {
                                promptLogger.markerPointFirstResponseReceived();
                            }
                        } else if (promptLogger != null) {
                            reason = PromptReasons.toLoggedReason(((RespondingStatus) status).error);
                            promptLogger.onEndFlowFail(reason);
                        }
                    }
                    // Teardown runs after turn handling on every update whose session state is an
                    // EndedState, and it looks up the active turn's logger again rather than
                    // reusing the one fetched above.
                    if (sessionState instanceof EndedState) {
                        EndedState endedState = (EndedState) sessionState;
                        FbUserSession endedSession = sessionController.userSession;
                        Integer endedTurnId = TurnTracker.activeTurnId;
                        FOAMessagingAiVoicePromptLogger endedPromptLogger = ((PromptLoggerRegistry) ContextServiceLocator.get(endedSession, 180756)).getPromptLogger(endedTurnId);
                        if (endedPromptLogger != null) {
                            if (endedPromptLogger.isFirstResponseReceived()) {
                                endedPromptLogger.onEndFlowSucceed("user_ends_voice_session");
                            } else {
                                endedPromptLogger.onEndFlowCancel("user_ends_voice_session");
                            }
                        }
                        // With the active turn id cleared, the next turn key is compared against
                        // null and always counts as a new turn.
                        TurnTracker.activeTurnId = null;
                        if (voiceLogger != null) {
                            voiceLogger.markerPointEndObservingSession();
                            voiceLogger.annotateConnectionEndReason(String.valueOf(endedState.endReason));
                            voiceLogger.annotateConnectionEndSubreason(endedState.endSubreason);
                            voiceLogger.annotateIsConnectionDropped(endedState.connectionDropped);
                        }
                        SessionUiState uiState = (SessionUiState) LazyProvider4.get(sessionController.uiStateHolder);
                        uiState.setActive(false);
                        MutableState currentCall = uiState.currentState;
                        // Pending and current call state are cleared only when a current call
                        // value exists.
                        if (currentCall.getValue() != null) {
                            uiState.pendingState.setValue(null);
                            currentCall.setValue(null);
                        }
                        // Both collection jobs are cancelled and their fields set to null, so the
                        // controller keeps no job for an ended session.
                        Job statusJob = sessionController.statusJob;
                        if (statusJob != null) {
                            statusJob.cancel(null);
                        }
                        sessionController.statusJob = null;
                        Job stateJob = sessionController.stateJob;
                        if (stateJob != null) {
                            stateJob.cancel(null);
                        }
                        sessionController.stateJob = null;
                        if (voiceLogger != null) {
                            // A session that connected ends its flow as a success. One that never
                            // connected is cancelled with a reason taken from endSubreason.
                            // Example: "[rsys] CallTimeout after 30s" becomes connection_timeout,
                            // null or blank text becomes user_cancelled_before_connected, and any
                            // other text is passed through unchanged.
                            if (voiceLogger.isInitialConnectionConnected()) {
                                voiceLogger.onEndFlowSucceed();
                            } else {
                                String cancelReason = endedState.endSubreason;
                                if (cancelReason != null) {
                                    if (cancelReason.startsWith("[rsys] CallTimeout")) {
                                        cancelReason = "connection_timeout";
                                    } else if (CollectionFactory.isBlank(cancelReason)) {
                                        cancelReason = "user_cancelled_before_connected";
                                    }
                                } else {
                                    cancelReason = "user_cancelled_before_connected";
                                }
                                voiceLogger.onEndFlowCancel(cancelReason);
                            }
                        }
                        // Deactivates the PSI handler: it drops the listener reference, posts a
                        // dismiss of the presenter to the presenter's handler, and resets the
                        // pending request state.
                        PsiToolHandler endedHandler = sessionController.psiToolHandler;
                        if (endedHandler != null) {
                            endedHandler.active = false;
                            endedHandler.listenerRef = null;
                            ResultPresenter presenter = (ResultPresenter) endedHandler.presenter.getValue();
                            presenter.handler.post(new DismissRunnable(presenter));
                            endedHandler.requestState.reset();
                        }
                    } else if (sessionState instanceof SessionEvent && voiceLogger != null) {
                        // Only a SessionEvent marks the initial connection; other non-ended
                        // session states leave the voice logger untouched.
                        voiceLogger.markerPointObserverInitialConnectionConnected();
                    }
                    PsiToolHandler psiToolHandler = sessionController.psiToolHandler;
                    psiHandling: {
                        if (psiToolHandler != null) {
                            // This break leaves the whole switch, not just psiHandling, so an
                            // update without a voice state also skips client instruction handling.
                            // The same holds further down when there is no PSI handler.
                            if (state == null) {
                                break;
                            }
                            VoiceSessionStatus psiStatus = VoiceSessionStatusMapper.map(update.sessionState, state);
                            // Each active status restarts the PSI perf marker. Old instances are
                            // dropped, and a fresh random instance key is stored on the handler
                            // for the later points, drops and end.
                            if (VoiceSessionStatus.isActive(psiStatus)) {
                                Lazies.getPerfLogger(psiToolHandler.perfLogger).dropAllInstancesOfMarker(544418043);
                                psiToolHandler.instanceKey = new Random().nextInt();
                                Lazies.getPerfLogger(psiToolHandler.perfLogger).markerStart(544418043, psiToolHandler.instanceKey);
                                Lazies.getPerfLogger(psiToolHandler.perfLogger).markerAnnotate(544418043, psiToolHandler.instanceKey, PerfStrings.get(1603), "voice");
                            } else if (psiStatus.equals(EndedStatus.INSTANCE)) {
                                FbUserSession psiSession = psiToolHandler.userSession;
                                // PSI requests are processed only on an ended status and only when
                                // this messaging config flag is on; other statuses do nothing in
                                // this block.
                                if (ConfigFlags.isEnabled(MobileConfigProvider.messagingConfig(), 36320038752632218L)) {
                                    PsiToolRequest psiToolRequest = state.psiToolRequest;
                                    Double noThreshold = null;
                                    String noTurnUuid = null;
                                    PsiToolQueryPlan psiToolQueryPlan;
                                    if (psiToolRequest != null) {
                                        psiToolQueryPlan = psiToolRequest.psiToolQueryPlan;
                                    } else {
                                        psiToolQueryPlan = null;
                                    }
                                    MetaAiUserContent userContent = state.userContent;
                                    MetaAiCaption caption;
                                    String text;
                                    if (userContent != null && (caption = userContent.caption) != null) {
                                        text = caption.text;
                                    } else {
                                        text = null;
                                    }
                                    String emptyText = "";
                                    // A missing user caption becomes empty text, which the search
                                    // branch below treats as nothing to search.
                                    if (text == null) {
                                        text = "";
                                    }
                                    // With both a request and a plan, an UNREAD_SUMMARY query
                                    // fetches the unread summary. Otherwise a message search runs
                                    // only if there are queries and non-empty user text, and any
                                    // remaining case abandons the request.
                                    if (psiToolRequest != null && psiToolQueryPlan != null) {
                                        if ("UNREAD_SUMMARY".equals(psiToolQueryPlan.queryType)) {
                                            PsiUtil.fetchUnreadSummary(psiSession,
                                                    new UnreadSummaryCallback(psiToolHandler, state, psiToolRequest, psiToolQueryPlan, text, 1));
                                        } else if (!psiToolQueryPlan.queries.isEmpty() && text.length() != 0) {
                                            MetaAiRsysSdkRealTimeSession toolSession = psiToolHandler.sessionController.realTimeSession;
                                            if (toolSession != null) {
                                                toolSession.notifyToolEvent(6);
                                            }
                                            Lazies.getPerfLogger(psiToolHandler.perfLogger).markerPoint(544418043, psiToolHandler.instanceKey, PerfStrings.get(1604));
                                            // The request state is filled before the search starts
                                            // so its callbacks can read the turn, request id,
                                            // text, query type and context windows. A missing turn
                                            // UUID or query type is stored as an empty string.
                                            PsiRequestState requestState = psiToolHandler.requestState;
                                            TurnMetaData requestTurnMetaData = state.turnMetaData;
                                            String requestTurnUuid;
                                            if (requestTurnMetaData == null || (requestTurnUuid = requestTurnMetaData.turnUuid) == null) {
                                                requestTurnUuid = "";
                                            }
                                            requestState.turnUuid = requestTurnUuid;
                                            requestState.requestId = psiToolRequest.requestId;
                                            requestState.userText = text;
                                            ArrayList history = CollectionFactory.newArrayList();
                                            requestState.chatHistory = new ChatHistory(history);
                                            String queryType = psiToolQueryPlan.queryType;
                                            requestState.queryType = queryType != null ? queryType : emptyText;
                                            requestState.contextWindowAbove = psiToolQueryPlan.contextWindowAbove;
                                            requestState.contextWindowBelow = psiToolQueryPlan.contextWindowBelow;
                                            ArrayList conversations = psiToolQueryPlan.conversations;
                                            // "ALL" means no conversation filter
                                            List conversationFilter;
                                            // Only the first conversation is checked: ["ALL",
                                            // "t1"] still produces no filter, while ["t1"] passes
                                            // the plan's list unchanged.
                                            if (Checks.areEqual(ListUtils.firstOrNull(conversations), "ALL")) {
                                                conversationFilter = EmptyList.INSTANCE;
                                            } else {
                                                conversationFilter = psiToolQueryPlan.conversations;
                                            }
                                            ArrayList threadIdsToExclude = psiToolQueryPlan.threadIdsToExclude;
                                            ArrayList queries = psiToolQueryPlan.queries;
                                            Long timeStart = psiToolQueryPlan.timeStart;
                                            Long timeEnd = psiToolQueryPlan.timeEnd;
                                            Integer maxRelevant = psiToolQueryPlan.maxRelevant;
                                            Integer maxRelevantPerQuery = psiToolQueryPlan.maxRelevantPerQuery;
                                            Integer minRelevantPerQuery = psiToolQueryPlan.minRelevantPerQuery;
                                            Number distanceThreshold = psiToolQueryPlan.distanceThreshold;
                                            // The distance threshold is passed as a Double built
                                            // from its int value, or as null when the plan has
                                            // none.
                                            PsiUtil.searchMessages(psiSession,
                                                    distanceThreshold != null
                                                    ? Double.valueOf(distanceThreshold.intValue()) : noThreshold, maxRelevant,
                                                    maxRelevantPerQuery, minRelevantPerQuery,
                                                    psiToolQueryPlan.contextWindowAbove,
                                                    psiToolQueryPlan.contextWindowBelow,
                                                    psiToolQueryPlan.includeLastNMessages, psiToolQueryPlan.maxTotal,
                                                    timeStart, timeEnd, psiToolQueryPlan.queryType, conversationFilter,
                                                    threadIdsToExclude, queries, new PsiSearchCallback(psiToolRequest, psiToolHandler, text, 2));
                                        } else {
                                            // With nothing to search, the request state is reset
                                            // and the listener, if its reference still resolves,
                                            // gets a null result. Awaiting is cleared and the perf
                                            // marker is dropped.
                                            psiToolHandler.requestState.reset();
                                            Reference reference = psiToolHandler.listenerRef;
                                            if (reference != null) {
                                                PsiResultListener listener = (PsiResultListener) reference.get();
                                                if (listener != null) {
                                                    listener.onResult(null, null, false);
                                                }
                                            }
                                            psiToolHandler.awaitingResult = false;
                                            psiToolHandler.lastTurnUuid = null;
                                            Lazies.getPerfLogger(psiToolHandler.perfLogger).markerDrop(544418043, psiToolHandler.instanceKey);
                                        }
                                        // Request tracking runs for all three branches above
                                        // whenever the request has an id. The result coroutine is
                                        // launched in the application scope on the main dispatcher
                                        // in every case.
                                        String requestId = psiToolRequest.requestId;
                                        if (requestId != null) {
                                            PsiUtil.trackRequest(psiToolHandler.userSession, requestId, new PsiRequestCallback(requestId, psiToolHandler, 8));
                                        }
                                        TaskDispatcher dispatcher = DispatcherProvider.mainDispatcher();
                                        CoroutineLauncher2.launch(DispatcherProvider.applicationScope(), new PsiResultCoroutine(psiToolHandler, null, 15), dispatcher);
                                    } else {
                                        // No PSI request arrived on this ended update. If no
                                        // result is awaited and the turn UUID differs from the
                                        // last one seen, everything is reset and the listener gets
                                        // a null result. PSI handling then ends without ending the
                                        // marker.
                                        if (!psiToolHandler.awaitingResult) {
                                            TurnMetaData stateTurnMetaData = state.turnMetaData;
                                            if (!Checks.areEqual(stateTurnMetaData != null ? stateTurnMetaData.turnUuid : null,
                                                    psiToolHandler.lastTurnUuid)) {
                                                Lazies.getPerfLogger(psiToolHandler.perfLogger).markerDrop(544418043, psiToolHandler.instanceKey);
                                                psiToolHandler.awaitingResult = false;
                                                psiToolHandler.lastTurnUuid = null;
                                                psiToolHandler.requestState.reset();
                                                Reference reference = psiToolHandler.listenerRef;
                                                if (reference != null) {
                                                    PsiResultListener listener = (PsiResultListener) reference.get();
                                                    if (listener != null) {
                                                        listener.onResult(null, null, false);
                                                    }
                                                }
                                                break psiHandling;
                                            }
                                        }
                                        TurnMetaData stateTurnMetaData = state.turnMetaData;
                                        // A changed turn UUID clears any pending result in the
                                        // view model and stops awaiting. An unchanged UUID skips
                                        // straight to recording it.
                                        if (!Checks.areEqual(stateTurnMetaData != null ? stateTurnMetaData.turnUuid : null, psiToolHandler.lastTurnUuid)) {
                                            Reference reference = psiToolHandler.listenerRef;
                                            if (reference != null) {
                                                PsiResultListener listener = (PsiResultListener) reference.get();
                                                if (listener != null) {
                                                    VoiceSessionViewModel viewModel = listener.viewModel;
                                                    long timeout = VoiceSessionViewModel.DEFAULT_TIMEOUT;
                                                    MutableState viewState = viewModel.uiState;
                                                    // The compare-and-set loop rereads the state on
                                                    // every attempt, so a concurrent change is never
                                                    // overwritten by a copy built from a stale value.
                                                    if (((VoiceUiState) viewState.getValue()).pendingResult != null) {
                                                        Object value;
                                                        // Retry until the cleared state is stored
                                                        while (!viewState.compareAndSet(value = viewState.getValue(),
                                                                VoiceUiState.copy(null, null, null, null, null, null, null, null,
                                                                null, (VoiceUiState) value, null, null, null, null, null, null,
                                                                null, null, null, null, null, null, null, null, 0, -1,
                                                                2015, false, false, false, false, false, false, false,
                                                                false, true, false))) {}
                                                    }
                                                }
                                            }
                                            psiToolHandler.awaitingResult = false;
                                        }
                                        TurnMetaData latestTurnMetaData = state.turnMetaData;
                                        // The turn UUID is remembered so the next ended update
                                        // without a request can tell whether its turn changed, and
                                        // the marker is then ended for this instance key.
                                        psiToolHandler.lastTurnUuid = latestTurnMetaData != null ? latestTurnMetaData.turnUuid : noTurnUuid;
                                        Lazies.getPerfLogger(psiToolHandler.perfLogger).markerEnd(544418043, psiToolHandler.instanceKey, (short) 2);
                                    }
                                }
                            }
                        } else if (state == null) {
                            break;
                        }
                    }
                    // Reached only with a non-null voice state, because every null case broke out
                    // of the switch above.
                    ClientInstruction clientInstruction = state.clientInstruction;
                    if (clientInstruction != null) {
                        Object instructionContext = this.session;
                        int instructionType = clientInstruction.instructionType;
                        // Type 0 is logged as unknown, type 1 opens the summary flow, and any
                        // other type is ignored.
                        if (instructionType != 0) {
                            if (instructionType == 1) {
                                String turnId = clientInstruction.turnId;
                                String requestId = clientInstruction.requestId;
                                NuxTracker nuxTracker = (NuxTracker) ContextServiceLocator.get(userSession, 82010);
                                // Show the summary NUX first if it has not been seen yet
                                if (!nuxTracker.isNuxSeen(NuxType.INBOX_SUMMARIZE_WITH_META_AI)) {
                                    Application application = AppContextProvider.get();
                                    Application launchContext = AppContextProvider.get();
                                    Intent intent = new Intent(launchContext, MainActivity.class);
                                    intent.putExtra("EXTRA_LAUNCH_META_AI_SUMMARY_NUX_FOR_VOICE", true);
                                    ActivityLauncher.launch(application, intent);
                                    // Launching MainActivity with the NUX extra takes the place of
                                    // the summary for this update; this break leaves the switch
                                    // before the summary coroutine can start.
                                    break;
                                }
                                TaskDispatcher dispatcher = DispatcherProvider.mainDispatcher();
                                // With the NUX already seen, the summary coroutine is launched
                                // detached on the main dispatcher with the instruction's request
                                // and turn ids, the NUX tracker and the session field as context.
                                CoroutineLauncher2.launchDetached(new SummaryLaunchCoroutine(instructionContext, nuxTracker, requestId, turnId, null, 3), dispatcher);
                            }
                            break;
                        }
                        Logger4.log("MessengerMetaAiVoiceClientInstructionUtil", "Unknown instruction");
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
