/*
 * Carries out a voice session start as a resumable state machine. If a previous collection job
 * exists, it first waits for the current call to end, bounded by END_CALL_TIMEOUT, and reports a
 * failed wait without stopping. It then stores the new metadata on the view model, copies that
 * metadata with the current UI voice flag, and builds a session config and a StartSessionRequest.
 * Next it awaits sessionController.startSession. A connected or deferred-connected result stores
 * the session, updates the UI state through a compare-and-set loop, and launches the lifecycle
 * observer job, replacing any earlier job. An error, a permission denial or any other result runs
 * a follow-up block on the default dispatcher instead.
 */
package com.meta.metaai.components.voice.viewmodel;

import app.messaging.ErrorReporter2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ActionFactory4;
import app.messaging.AgentSurface;
import app.messaging.AiVoiceFunnel;
import app.messaging.ArgumentChecks;
import app.messaging.ComposeHelpers;
import app.messaging.ConnectedResult;
import app.messaging.ContextRef;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DefaultDispatcherHolder;
import app.messaging.DeferredConnectedResult;
import app.messaging.DelayHelper;
import app.messaging.DelayHelper2;
import kotlin.coroutines.CoroutineContext;
import app.messaging.DispatcherHolder3;
import app.messaging.EmptyMarker3;

import app.messaging.ErrorResult;
import app.messaging.Job;
import app.messaging.LazyMode;
import app.messaging.LimitedDispatcherBase;
import app.messaging.MicPermissionSuppressionCheck;
import app.messaging.PermissionDeniedResult;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RsysSessionHolder;
import app.messaging.ServiceLocator7;
import app.messaging.SessionConfigBase;
import app.messaging.SessionConfigBuilder;
import app.messaging.SessionStartFallbackBlock;
import app.messaging.StartSessionMetadata;
import app.messaging.StartSessionRequest;
import app.messaging.StartSessionResult;
import app.messaging.StateData;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringTable;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadItem2;
import app.messaging.VoiceSessionViewModel;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MetaAiVoiceSessionViewModel$startVoiceSession$4 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * These slots hold values across suspensions. This body only ever clears them to null before
    * moving to the next stage.
    */
   public Object L$0;
   public Object L$1;
   /**
    * 0 is a fresh start, 1 follows the end-call wait, 2 follows startSession, and 3 to 7 mark the
    * final branch taken; resuming in any of 3 to 7 just returns.
    */
   public int label;
   public final VoiceSessionViewModel this$0;
   /**
    * This may be null. In that case no metadata copy is made and the request carries null
    * metadata, but sessionParams is still overwritten.
    */
   public final StartSessionMetadata $newStartSessionMetadata;
   public final String $entryPoint;
   public final boolean $startWithRtcAudioDeferred;
   public final boolean $autoMuteBotWhenVolumeAtMinimum;
   public final boolean $isVideoOutputEnabled;
   public final Function1 $requestPermissions;
   public final boolean $allowStartWithoutMicPermission;
   public final long $metaAiId;
   public final String $localCallId;
   /**
    * This may be null and is forwarded into the request as-is.
    */
   public final Long $voiceSessionEntryPointTriggerTimstamp;
   public final String $adId;
   public final String $conversationStarterPrompt;
   public final String $conversationStarterResponse;
   public final List $adProductIds;
   public final List $pillProductIds;
   public final String $fabAppSessionId;
   public final String $botName;
   public final boolean $startConnectFunnelAtEntryPointTrigger;
   public final boolean $deferConnectingStatus;
   public final LifecycleOwner $lifecycleOwner;
   public final AgentSurface $aIAgentEntryPoint;
   /**
    * Combined with the view model's hasErrorShown flag into the MicPermissionSuppressionCheck
    * placed in the config.
    */
   public final boolean $suppressMicPermissionPromptAtStart;

   public MetaAiVoiceSessionViewModel$startVoiceSession$4(LifecycleOwner lifecycleOwner, AgentSurface aIAgentEntryPoint, StartSessionMetadata newStartSessionMetadata, VoiceSessionViewModel viewModel, Long voiceSessionEntryPointTriggerTimestamp, String entryPoint, String localCallId, String adId, String conversationStarterPrompt, String conversationStarterResponse, String fabAppSessionId, String botName, List adProductIds, List pillProductIds, Continuation completion, Function1 requestPermissions, long metaAiId, boolean startWithRtcAudioDeferred, boolean autoMuteBotWhenVolumeAtMinimum, boolean isVideoOutputEnabled, boolean allowStartWithoutMicPermission, boolean startConnectFunnelAtEntryPointTrigger, boolean deferConnectingStatus, boolean suppressMicPermissionPromptAtStart) {
      this.this$0 = viewModel;
      this.$newStartSessionMetadata = newStartSessionMetadata;
      this.$entryPoint = entryPoint;
      this.$startWithRtcAudioDeferred = startWithRtcAudioDeferred;
      this.$autoMuteBotWhenVolumeAtMinimum = autoMuteBotWhenVolumeAtMinimum;
      this.$isVideoOutputEnabled = isVideoOutputEnabled;
      this.$requestPermissions = requestPermissions;
      this.$allowStartWithoutMicPermission = allowStartWithoutMicPermission;
      this.$metaAiId = metaAiId;
      this.$localCallId = localCallId;
      this.$voiceSessionEntryPointTriggerTimstamp = voiceSessionEntryPointTriggerTimestamp;
      this.$adId = adId;
      this.$conversationStarterPrompt = conversationStarterPrompt;
      this.$conversationStarterResponse = conversationStarterResponse;
      this.$adProductIds = adProductIds;
      this.$pillProductIds = pillProductIds;
      this.$fabAppSessionId = fabAppSessionId;
      this.$botName = botName;
      this.$startConnectFunnelAtEntryPointTrigger = startConnectFunnelAtEntryPointTrigger;
      this.$deferConnectingStatus = deferConnectingStatus;
      this.$lifecycleOwner = lifecycleOwner;
      this.$aIAgentEntryPoint = aIAgentEntryPoint;
      this.$suppressMicPermissionPromptAtStart = suppressMicPermissionPromptAtStart;
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // All 23 captures plus the continuation are passed in constructor order. The order mixes
      // object, list and boolean parameters, so changing it silently swaps arguments of the same
      // type.
      return new MetaAiVoiceSessionViewModel$startVoiceSession$4(
         this.$lifecycleOwner,
         this.$aIAgentEntryPoint,
         this.$newStartSessionMetadata,
         this.this$0,
         this.$voiceSessionEntryPointTriggerTimstamp,
         this.$entryPoint,
         this.$localCallId,
         this.$adId,
         this.$conversationStarterPrompt,
         this.$conversationStarterResponse,
         this.$fabAppSessionId,
         this.$botName,
         this.$adProductIds,
         this.$pillProductIds,
         completion,
         this.$requestPermissions,
         this.$metaAiId,
         this.$startWithRtcAudioDeferred,
         this.$autoMuteBotWhenVolumeAtMinimum,
         this.$isVideoOutputEnabled,
         this.$allowStartWithoutMicPermission,
         this.$startConnectFunnelAtEntryPointTrigger,
         this.$deferConnectingStatus,
         this.$suppressMicPermissionPromptAtStart
      );
   }

   @Override
   public Object invoke(Object argument, Object completion) {
      return ((MetaAiVoiceSessionViewModel$startVoiceSession$4) CoroutineUtils.createContinuation(completion, argument, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Holds the result of the latest suspending step: the bounded wait result at stage 1, then
      // the StartSessionResult at stage 2.
      Object outcome = result;
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // This stays null unless caller metadata was supplied.
      StartSessionMetadata metadataCopy = null;
      // Breaking to previousCallEnded skips the timeout check and goes on to build the request.
      // Breaking to sessionStarted skips request building and jumps to result handling when
      // resuming at label 2.
      sessionStarted: {
         previousCallEnded: {
            switch (label) {
               case 0: {
                  ResultUnwrapper2.throwOnFailure(result);
                  VoiceSessionViewModel viewModel = this.this$0;
                  // The wait happens only when a previous collection job is pending; otherwise the
                  // start proceeds immediately.
                  if (viewModel.pendingCollectJob != null) {
                     long timeout = VoiceSessionViewModel.END_CALL_TIMEOUT;
                     // Wait, bounded by the timeout, for the existing call to end
                     ActionFactory4 endCallBlock = ActionFactory4.create(viewModel, null, 50);
                     this.label = 1;
                     // The timeout bounds the wait. The result goes to the isSuccessful check
                     // below, whether it arrives now or on resumption at label 1.
                     outcome = DelayHelper2.withTimeoutOrNull(this, endCallBlock, DelayHelper.timeout(timeout));
                     if (outcome == coroutineSuspended) {
                        return coroutineSuspended;
                     }
                     break;
                  }
                  // With no previous job there is nothing to wait for, so the timeout check is
                  // skipped.
                  break previousCallEnded;
               }
               case 1:
                  ResultUnwrapper2.throwOnFailure(result);
                  // Resumed after the bounded wait; the switch is left to check its outcome.
                  break;
               case 2:
                  ResultUnwrapper2.throwOnFailure(result);
                  // Resumed with the StartSessionResult, so the request is not rebuilt.
                  break sessionStarted;
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
                  ResultUnwrapper2.throwOnFailure(result);
                  // A final branch has already run, so there is nothing left to do.
                  return Unit.INSTANCE;
               default:
                  throw CoroutineUtils.unexpectedLabelException();
            }

            // A failed wait is reported but does not stop the new session from starting.
            if (!Preconditions2.isSuccessful(outcome)) {
               VoiceSessionViewModel viewModel = this.this$0;
               long timeout = VoiceSessionViewModel.END_CALL_TIMEOUT;
               // No report is sent if newReport returns null. The parameter records the
               // conversationId still held from the call that was being ended.
               ErrorReporter2 report = ServiceLocator7.errorReporter(viewModel.chatRepository).newReport("Timeout waiting for end exisiting call to complete", 337324114);
               if (report != null) {
                  report.addParam("last_local_call_id", this.this$0.conversationId);
                  report.report();
               }
            }
         }

         VoiceSessionViewModel viewModel = this.this$0;
         StartSessionMetadata newMetadata = this.$newStartSessionMetadata;
         long timeout = VoiceSessionViewModel.END_CALL_TIMEOUT;
         // Replaced before the start request is built, even with null.
         viewModel.sessionParams = newMetadata;
         FOAMessagingAiVoiceLogger logger = AiVoiceFunnel.getVoiceLogger(viewModel.audioRouter);
         if (logger != null) {
            // This is true only when both the metadata and its prefetchedConfigId are non-null.
            logger.annotateHasPrefetchedSessionConfig(this.$newStartSessionMetadata != null && this.$newStartSessionMetadata.prefetchedConfigId != null);
         }
         // The UI state is read once. Its isVoiceEnabled and isMicActive feed both the metadata
         // copy and the session config.
         ThreadItem2 currentState = (ThreadItem2) this.this$0.uiStateFlow.getValue();
         VoiceSessionViewModel sessionViewModel = this.this$0;
         RsysSessionHolder sessionController = sessionViewModel.sessionController;
         String entryPoint;
         // A null entry point is replaced by a fixed string-table entry.
         if ((entryPoint = this.$entryPoint) == null) {
            entryPoint = StringTable.lookupString(1048);
         }

         Context context = sessionViewModel.context;
         // The request carries the view model's scope, not the lifecycle owner's scope.
         CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(sessionViewModel);
         StartSessionMetadata source = this.$newStartSessionMetadata;
         // Copy the metadata, taking the voice flag from the current UI state
         if (source != null) {
            // This is the only value in the copy not taken from the source metadata.
            boolean isVoiceEnabled = currentState.isVoiceEnabled;
            String sessionId = source.sessionId;
            String sessionToken = source.sessionToken;
            String conversationId = source.conversationId;
            String sessionType = source.sessionType;
            String messageId = source.messageId;
            String callerName = source.callerName;
            String inboxId = source.inboxId;
            String responseText = source.responseText;
            String nextAction = source.nextAction;
            String funnelStep = source.funnelStep;
            Boolean isAllowed = source.isAllowed;
            String audioConfig = source.audioConfig;
            int retryCount = source.retryCount;
            String userId = source.userId;
            AgentSurface agentEntryPoint = source.agentEntryPoint;
            boolean isVideoEnabled = source.isVideoEnabled;
            boolean isAudioEnabled = source.isAudioEnabled;
            boolean isScreenShareEnabled = source.isScreenShareEnabled;
            boolean hasSession = source.hasSession;
            String payloadHash = source.payloadHash;
            String sessionSource = source.sessionSource;
            String threadId = source.threadId;
            boolean needsPresence = source.needsPresence;
            String greetingText = source.greetingText;
            String botId = source.botId;
            String locale = source.locale;
            String promptText = source.promptText;
            boolean shouldEnd = source.shouldEnd;
            Boolean isEnabledFlag = source.isEnabledFlag;
            Boolean isPrivate = source.isPrivate;
            Boolean isRestricted = source.isRestricted;
            String deviceId = source.deviceId;
            String entryPointName = source.entryPointName;
            String prefetchedConfigId = source.prefetchedConfigId;
            String surfaceName = source.surfaceName;
            String personaId = source.personaId;
            String experimentGroup = source.experimentGroup;
            boolean preserveState = source.preserveState;
            boolean isMuted = source.isMuted;
            boolean isResumed = source.isResumed;
            int maxDurationSeconds = source.maxDurationSeconds;
            boolean isFirstSession = source.isFirstSession;
            boolean isWarmStart = source.isWarmStart;
            String voiceId = source.voiceId;
            String clientContext = source.clientContext;
            String dataSource = source.dataSource;
            // sessionId and agentEntryPoint go through an argument check before the copy is built.
            ArgumentChecks.checkNotNullArguments(sessionId, 0, agentEntryPoint);
            // Arguments are grouped by type in this order: entry point, nullable Booleans,
            // strings, the two ints, then the booleans. The current UI isVoiceEnabled takes the
            // boolean slot after shouldEnd, so a new field must go in its type group at the
            // matching position.
            metadataCopy = new StartSessionMetadata(
               agentEntryPoint,
               isAllowed,
               isEnabledFlag,
               isPrivate,
               isRestricted,
               sessionId,
               sessionToken,
               conversationId,
               sessionType,
               messageId,
               callerName,
               inboxId,
               responseText,
               nextAction,
               funnelStep,
               audioConfig,
               userId,
               payloadHash,
               sessionSource,
               threadId,
               greetingText,
               botId,
               locale,
               promptText,
               deviceId,
               entryPointName,
               prefetchedConfigId,
               surfaceName,
               personaId,
               experimentGroup,
               voiceId,
               clientContext,
               dataSource,
               retryCount,
               maxDurationSeconds,
               isVideoEnabled,
               isAudioEnabled,
               isScreenShareEnabled,
               hasSession,
               needsPresence,
               shouldEnd,
               isVoiceEnabled,
               preserveState,
               isMuted,
               isResumed,
               isFirstSession,
               isWarmStart
            );
         }

         boolean isVoiceEnabled = currentState.isVoiceEnabled;
         boolean isMicActive = currentState.isMicActive;
         VoiceSessionViewModel configViewModel = this.this$0;
         boolean hasErrorShown = configViewModel.hasErrorShown;
         boolean suppressMicPermissionPrompt = this.$suppressMicPermissionPromptAtStart;
         // The flag is consumed: it is captured, then reset so that it affects only this start.
         configViewModel.hasErrorShown = false;
         MicPermissionSuppressionCheck micPermissionCheck = new MicPermissionSuppressionCheck(hasErrorShown, suppressMicPermissionPrompt);
         boolean isPaused = configViewModel.isPaused;
         // Stored as an int and converted back through isNonZero. Both config writes below
         // therefore carry the same deferred-audio value.
         int startWithRtcAudioDeferred = this.$startWithRtcAudioDeferred ? 1 : 0;
         boolean autoMuteBot = this.$autoMuteBotWhenVolumeAtMinimum;
         boolean isVideoOutputEnabled = this.$isVideoOutputEnabled;
         Function1 requestPermissions = this.$requestPermissions;
         boolean allowStartWithoutMicPermission = this.$allowStartWithoutMicPermission;
         // The permission callback must be present, because the config and the retry blocks pass
         // it on.
         Preconditions2.checkNotNull(requestPermissions);
         boolean isAudioDeferred = ComposeHelpers.isNonZero(startWithRtcAudioDeferred);
         // The shared flags are written twice, first through the SessionConfigBase view and then
         // directly, with identical values. Only the second pass also sets the mic permission
         // check, the permission callback and allowStartWithoutMicPermission.
         SessionConfigBuilder config = new SessionConfigBuilder(0);
         ((SessionConfigBase) config).isVoiceEnabled = isVoiceEnabled;
         ((SessionConfigBase) config).isMicActive = isMicActive;
         ((SessionConfigBase) config).autoMuteBotWhenVolumeAtMinimum = autoMuteBot;
         ((SessionConfigBase) config).isVideoOutputEnabled = isVideoOutputEnabled;
         ((SessionConfigBase) config).isPaused = isPaused;
         ((SessionConfigBase) config).isAudioDeferred = isAudioDeferred;
         ((SessionConfigBase) config).isActive = true;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         config.isVoiceEnabled = isVoiceEnabled;
         config.isMicActive = isMicActive;
         config.isAudioDeferred = startWithRtcAudioDeferred != 0;
         config.isActive = true;
         config.autoMuteBotWhenVolumeAtMinimum = autoMuteBot;
         config.isVideoOutputEnabled = isVideoOutputEnabled;
         config.isPaused = isPaused;
         config.micPermissionCheck = micPermissionCheck;
         config.requestPermissions = requestPermissions;
         config.allowStartWithoutMicPermission = allowStartWithoutMicPermission;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         VoiceSessionViewModel requestViewModel = this.this$0;
         // isEnding, isSpeaking and wasInBackground are snapshots taken when the request is built;
         // later changes are not seen by this start.
         boolean isEnding = requestViewModel.isEnding;
         boolean isSpeaking = requestViewModel.isSpeaking;
         boolean wasInBackground = requestViewModel.wasInBackground;
         long metaAiId = this.$metaAiId;
         String localCallId = this.$localCallId;
         Long entryPointTriggerTimestamp = this.$voiceSessionEntryPointTriggerTimstamp;
         String adId = this.$adId;
         String conversationStarterPrompt = this.$conversationStarterPrompt;
         String conversationStarterResponse = this.$conversationStarterResponse;
         List adProductIds = this.$adProductIds;
         List pillProductIds = this.$pillProductIds;
         String fabAppSessionId = this.$fabAppSessionId;
         String botName = this.$botName;
         boolean startConnectFunnel = this.$startConnectFunnelAtEntryPointTrigger;
         Integer defaultMode = LazyMode.defaultMode;
         // Context and localCallId are checked before the request is populated.
         Preconditions2.checkContextNotNull(context);
         Preconditions2.checkStringNotNull(localCallId);
         StartSessionRequest request = new StartSessionRequest();
         // Only fields taken from the captures, the UI snapshot and view model flags vary. The
         // rest are fixed to null, false or LazyMode.defaultMode.
         request.metaAiId = metaAiId;
         request.entryPoint = entryPoint;
         request.context = context;
         request.scope = viewModelScope;
         request.localCallId = localCallId;
         request.config = config;
         request.metadata = metadataCopy;
         request.isEnding = isEnding;
         request.isSpeaking = isSpeaking;
         request.wasInBackground = wasInBackground;
         request.entryPointTriggerTimestamp = entryPointTriggerTimestamp;
         request.adId = adId;
         request.conversationStarterPrompt = conversationStarterPrompt;
         request.conversationStarterResponse = conversationStarterResponse;
         request.adProductIds = adProductIds;
         request.pillProductIds = pillProductIds;
         request.threadId = null;
         request.fabAppSessionId = fabAppSessionId;
         request.isGroupCall = false;
         request.botName = botName;
         request.sessionMode = defaultMode;
         request.callerId = null;
         request.isRetry = false;
         // The connection timeout is fixed at 60000 ms and the first-response timeout at 25000 ms.
         request.connectTimeoutMs = 60000;
         request.firstResponseTimeoutMs = 25000;
         request.isTestSession = false;
         request.sourceMessageId = null;
         request.promptId = null;
         request.initialPrompt = null;
         request.attachments = null;
         request.configOverride = null;
         request.imageUri = null;
         request.referrer = null;
         request.personaId = null;
         request.modelName = null;
         request.voiceId = null;
         request.locale = null;
         request.experimentParams = null;
         request.loggingTag = null;
         request.audioMode = defaultMode;
         request.isHandsFree = false;
         request.isFromNotification = false;
         request.externalSessionId = null;
         request.isPrefetch = false;
         request.callListener = null;
         request.skipGreeting = false;
         request.enableTranscription = false;
         request.previousCallId = null;
         request.isReconnect = false;
         request.startConnectFunnelAtEntryPointTrigger = startConnectFunnel;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The slot is cleared before suspending, so nothing stale is kept across the call.
         this.L$0 = null;
         // The label is set first, so resumption jumps straight to result handling via
         // sessionStarted.
         this.label = 2;
         // Returns either a StartSessionResult or the COROUTINE_SUSPENDED marker.
         outcome = sessionController.startSession(request, this);
         if (outcome == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      // Reached either directly from the call or on resumption at label 2.
      StartSessionResult startSessionResult = (StartSessionResult) outcome;
      Object dispatchResult;
      // The two connected branches fall through to the UI update and observer launch. Every other
      // result leaves this block right after withContext.
      resultHandled: {
         VoiceSessionViewModel viewModel;
         LifecycleOwner owner;
         long metaAiId;
         Function1 requestPermissions;
         boolean isVideoOutputEnabled;
         AgentSurface agentEntryPoint;
         String adId;
         int nextLabel;
         if (startSessionResult instanceof ConnectedResult) {
            // The connected branch updates the connecting status, stores the session and calls
            // onMuteCallback.
            VoiceSessionViewModel.updateConnectingStatus(this.this$0, this.$deferConnectingStatus);
            VoiceSessionViewModel connectedViewModel = this.this$0;
            StateData session = ((ConnectedResult) startSessionResult).session;
            if (session != null) {
               // conversationId is overwritten only when a session exists, but realTimeSession is
               // assigned either way, possibly to null.
               connectedViewModel.conversationId = ((MetaAiRsysSdkRealTimeSession) session).localCallId;
            }

            connectedViewModel.realTimeSession = session;
            connectedViewModel.onMuteCallback.invoke();
            if (this.$isVideoOutputEnabled) {
               FOAMessagingAiVoiceLogger logger = AiVoiceFunnel.getVoiceLogger(this.this$0.audioRouter);
               if (logger != null) {
                  // With video output, the logger is told to defer the user-perceived connected
                  // event.
                  logger.setDeferUserPerceivedConnectionConnected(true);
               }
            }

            viewModel = this.this$0;
            owner = this.$lifecycleOwner;
            metaAiId = this.$metaAiId;
            requestPermissions = this.$requestPermissions;
            isVideoOutputEnabled = this.$isVideoOutputEnabled;
            agentEntryPoint = this.$aIAgentEntryPoint;
            adId = this.$adId;
            this.L$0 = null;
            this.L$1 = null;
            // Label 3 is set even though no suspension follows. The method returns Unit at the
            // end, and a stray resumption would also just return.
            nextLabel = 3;
         } else {
            if (!(startSessionResult instanceof DeferredConnectedResult)) {
               CoroutineContext dispatcher;
               SuspendFunction2 block;
               int blockLabel;
               if (startSessionResult instanceof ErrorResult) {
                  LimitedDispatcherBase limitedDispatcher = DispatcherHolder3.dispatcher;
                  dispatcher = DefaultDispatcherHolder.dispatcher;
                  // An ErrorResult runs an ActionFactory4 block built from the view model and
                  // marks label 5.
                  block = ActionFactory4.create(this.this$0, null, 49);
                  this.L$0 = null;
                  this.L$1 = null;
                  blockLabel = 5;
               } else {
                  // A PermissionDeniedResult runs the retry-message block, with label 6. Any other
                  // unmatched result runs SessionStartFallbackBlock, with label 7. Both blocks get
                  // the same owner, view model, callback, id and video flag; only the denial block
                  // also receives the ad id.
                  boolean permissionDenied = startSessionResult instanceof PermissionDeniedResult;
                  LimitedDispatcherBase limitedDispatcher = DispatcherHolder3.dispatcher;
                  dispatcher = DefaultDispatcherHolder.dispatcher;
                  VoiceSessionViewModel blockViewModel = this.this$0;
                  long blockMetaAiId = this.$metaAiId;
                  LifecycleOwner blockOwner = this.$lifecycleOwner;
                  Function1 blockRequestPermissions = this.$requestPermissions;
                  boolean blockVideoOutputEnabled = this.$isVideoOutputEnabled;
                  if (permissionDenied) {
                     String blockAdId = this.$adId;
                     block = new MetaAiVoiceSessionViewModel$startVoiceSession$4$3(blockOwner, blockViewModel, blockAdId, null, blockRequestPermissions, blockMetaAiId, blockVideoOutputEnabled);
                     this.L$0 = null;
                     this.L$1 = null;
                     blockLabel = 6;
                  } else {
                     block = new SessionStartFallbackBlock(blockOwner, blockViewModel, null, blockRequestPermissions, blockMetaAiId, blockVideoOutputEnabled);
                     this.L$0 = null;
                     this.L$1 = null;
                     blockLabel = 7;
                  }
               }

               this.label = blockLabel;
               // Switches to DefaultDispatcherHolder.dispatcher. A COROUTINE_SUSPENDED result is
               // returned to the caller at the end.
               dispatchResult = CoroutineLauncher2.withContext(this, dispatcher, block);
               break resultHandled;
            }

            // The deferred branch differs from the connected one in three ways. It calls
            // onErrorCallback instead of onMuteCallback, sets the stored session's
            // callBuilder.delayMs to 50, and applies the metadata's responseText when present.
            VoiceSessionViewModel.updateConnectingStatus(this.this$0, this.$deferConnectingStatus);
            VoiceSessionViewModel deferredViewModel = this.this$0;
            StateData session = ((DeferredConnectedResult) startSessionResult).session;
            if (session != null) {
               deferredViewModel.conversationId = ((MetaAiRsysSdkRealTimeSession) session).localCallId;
            }

            deferredViewModel.realTimeSession = session;
            deferredViewModel.onErrorCallback.invoke();
            VoiceSessionViewModel updatedViewModel = this.this$0;
            // realTimeSession is reread after assignment, so a null session skips the delay
            // setting.
            StateData currentSession = updatedViewModel.realTimeSession;
            if (currentSession != null) {
               ((MetaAiRsysSdkRealTimeSession) currentSession).callBuilder.delayMs = 50L;
            }

            StartSessionMetadata newMetadata = this.$newStartSessionMetadata;
            if (newMetadata != null) {
               String responseText = newMetadata.responseText;
               if (responseText != null) {
                  // Applied only when both the caller metadata and its responseText are non-null.
                  VoiceSessionViewModel.applyResponseText(updatedViewModel, responseText);
               }
            }

            if (this.$isVideoOutputEnabled) {
               FOAMessagingAiVoiceLogger logger = AiVoiceFunnel.getVoiceLogger(this.this$0.audioRouter);
               if (logger != null) {
                  logger.setDeferUserPerceivedConnectionConnected(true);
               }
            }

            viewModel = this.this$0;
            owner = this.$lifecycleOwner;
            metaAiId = this.$metaAiId;
            requestPermissions = this.$requestPermissions;
            isVideoOutputEnabled = this.$isVideoOutputEnabled;
            agentEntryPoint = this.$aIAgentEntryPoint;
            adId = this.$adId;
            this.L$0 = null;
            this.L$1 = null;
            // As with label 3, this only records the branch; no suspension follows.
            nextLabel = 4;
         }

         this.label = nextLabel;
         // Both connected branches update the same UI state flow and then launch the observer.
         MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
         boolean updated;

         // Each pass rereads the current state and the stored impression count. The loop repeats
         // until compareAndSet succeeds against an unchanged snapshot.
         do {
            Object expected;
            ThreadItem2 currentState = (ThreadItem2) (expected = uiStateFlow.getValue());
            ContextRef outputController = viewModel.outputController;
            EmptyMarker3 marker = EmptyMarker3.INSTANCE;
            // The new state is copied from the current one. The impression count comes from the
            // MetaAIVoiceSessionImpressionCache preferences key voice_text_hints_impression_count
            // and defaults to 0 when absent.
            updated = uiStateFlow.compareAndSet(
               expected,
               ThreadItem2.copyState(
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  currentState,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  outputController.context.getSharedPreferences("MetaAIVoiceSessionImpressionCache", 0).getInt("voice_text_hints_impression_count", 0),
                  -3162433,
                  2047,
                  true,
                  false,
                  false,
                  false,
                  true,
                  false,
                  false,
                  false,
                  false,
                  false
               )
            );
         } while (!updated);

         // The job runs in the owner's lifecycleScope on Dispatchers.Default, so it ends when the
         // owner is destroyed.
         LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
         Integer startMode = LazyMode.alternateMode;
         // This is the observer block from this package, given the owner, entry surface, view
         // model, ad id, callback, id and video flag captured from the branch.
         MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1 observerBlock = new MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1(owner, agentEntryPoint, viewModel, adId, null, requestPermissions, metaAiId, isVideoOutputEnabled);
         Job observerJob = CoroutineLauncher2.launch(startMode, Dispatchers.getDefault(), observerBlock, lifecycleScope);
         // Replace any previous observer job, cancelling it
         kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) viewModel.pendingJob.getAndSet(observerJob);
         // This is null on the first start, when there is no earlier job to cancel.
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         // Started only after it is stored in pendingJob and the previous job has been cancelled.
         observerJob.start();
         // The connected branches finish here without suspending.
         dispatchResult = Unit.INSTANCE;
      }

      // Only the withContext branches can produce the suspension marker here.
      if (dispatchResult == coroutineSuspended) {
         return coroutineSuspended;
      }
      return Unit.INSTANCE;
   }
}
