/*
 * A zero-argument function whose invoke picks one of several behaviours by the kind fixed at
 * construction, reading its six untyped slots as whatever that branch casts them to. Kinds 0 to 2
 * and the default package the slots into a launcher, action or animation object and return it, and
 * kind 5 starts a media load and returns null. Kinds 3 and 4 start an outgoing call: each leaves a
 * future and a result listener in locals and breaks to the shared tail, which attaches the
 * listener on the launcher's executor and returns the future. Kind 4 handles direct and group
 * requests, building call parameters, logging the start and possibly deferring the call behind a
 * caller warning dialog.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CallLauncherTask extends LambdaBase implements Function0 {
   /**
    * Selects the branch taken by invoke; values 0 to 5 have their own cases and any other value
    * takes the default subscription branch.
    */
   public final int kind;
   /**
    * These six slots are typed only by the casts in each branch, so one slot holds different
    * objects per kind: context, for example, is a Handler in kind 0, a LaunchRequest in kind 4 and
    * a StateObserver in the default branch.
    */
   public final Object owner;
   public final Object params;
   public final Object context;
   public final Object session;
   public final Object result;
   public final Object dependency;

   /**
    * The parameter order (kind, context, session, dependency, owner, params, result) differs from
    * the field order, so callers must pass slots in this constructor order for the casts in invoke
    * to match.
    */
   @NeverInline
   public CallLauncherTask(int kind, Object context, Object session, Object dependency, Object owner, Object params, Object result) {
      this.kind = kind;
      this.owner = owner;
      this.params = params;
      this.context = context;
      this.session = session;
      this.result = result;
      this.dependency = dependency;
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   @Override
   public Object invoke() {
      // launcher, future and listener are assigned only by kinds 3 and 4, which break to the
      // shared tail; every other case returns directly, so the tail never reads them unset.
      SessionChecker2 launcher;
      ListenableFuture future;
      ResultListener listener;
      switch (this.kind) {
         case 0: {
            // Kind 0 reads session as the lazy click-handler provider and dependency as a
            // Runnable, then returns a new LauncherTaskImpl built from the slots.
            LauncherParams params = (LauncherParams)this.params;
            LauncherOwner owner = (LauncherOwner)this.owner;
            Handler handler = (Handler)this.context;
            Runnable runnable = (Runnable)this.dependency;
            LauncherResult result = (LauncherResult)this.result;
            LazyProvider4 lazyClickHandler = (LazyProvider4)this.session;
            return new LauncherTaskImpl(handler, lazyClickHandler, owner, params, result, runnable);
         }
         case 1:
            // Kind 1 passes all six slots, in a reordered argument list, to an ActionTask of kind
            // 1 and wraps it.
            return new ActionWrapper2(
               new ActionTask(
                  1,
                  this.session,
                  this.result,
                  this.context,
                  this.dependency,
                  this.owner,
                  this.params
               )
            );
         case 2:
            // Kind 2 reads result as the Handler and three of the slots as animator controllers.
            return new AnimationTask(
               (Handler)this.result,
               (AnimatedAlpha)this.session,
               (AnimatorController)this.context,
               (AnimatorController)this.dependency,
               (AnimatorController)this.params,
               (AnimationSpec)this.owner
            );
         case 3: {
            // Kind 3 starts a call with params the caller already built; the result callback of
            // kind 2 takes the dependency and result slots and is attached in the shared tail.
            launcher = (SessionChecker2)this.owner;
            RtcCallStartParams params = (RtcCallStartParams)this.params;
            future = SessionChecker2.startCall((Context)this.context, (FbUserSession)this.session, launcher, params);
            listener = new ResultCallback(this.dependency, this.result, 2);
            break;
         }
         case 4: {
            // Kind 4 accepts a direct CallRequest or a GroupCallRequest; any other request type
            // throws.
            LaunchRequest request = (LaunchRequest)this.context;
            if (request instanceof CallRequest) {
               CallParamsBuilder builder = (CallParamsBuilder)this.dependency;
               CallRequest callRequest = (CallRequest)request;
               // The caller's builder is changed in place with the peer, thread, name and source,
               // and its callback tag is cleared before the params are built.
               builder.peerId = callRequest.peerId;
               builder.threadKey = callRequest.threadKey;
               builder.displayName = callRequest.displayName;
               builder.callSource = callRequest.callSource;
               builder.callbackTag = null;
               RtcCallStartParams params = new RtcCallStartParams(builder);
               launcher = (SessionChecker2)this.owner;
               Context context = (Context)this.session;
               FbUserSession userSession = (FbUserSession)this.params;
               // compatible holds the compatibility check as 1 or 0 and is reused below as the
               // flag given to checkState and as the last argument of the friction log event.
               int compatible = RuntimeHelpers.isCallCompatible(context, userSession) ? 1 : 0;
               LazyProvider4.ensureOpen(launcher.lazyGate);
               LoggerScope loggerScope = WebrtcLogger.of((WebrtcLogger)LazyProvider4.getValue(launcher.loggerHolder));
               Preconditions2.checkState(loggerScope, compatible);
               // The forwarder is created for the request's call type, or LazyMode.DEFAULT when
               // that is null, and for the video flag; its token goes into a fresh params copy so
               // the logs and the call that follow carry the same token.
               ForwardingHandler forwarder = loggerScope.createForwarder(RuntimeHelpers.orDefault(params.getCallType(), LazyMode.DEFAULT), params.isVideo);
               CallParamsBuilder tokenBuilder = new CallParamsBuilder(params);
               tokenBuilder.token = forwarder.token;
               RtcCallStartParams tokenParams = new RtcCallStartParams(tokenBuilder);
               forwarder.logEvent("RtcLauncher_startDirectCall", null);
               // This string form of the peer id keys the presence and contact lookups and the
               // warning lookups, and, parsed as a long, the one-to-one thread key built below.
               String peerId = String.valueOf(tokenParams.peerId);
               UserIdentityType identityType = UserIdentityType.FACEBOOK;
               UserKey peerKey = new UserKey(identityType, peerId);
               CallEventLogger eventLogger = (CallEventLogger)ServiceLocator4.getService(userSession, 147986);
               String trigger = tokenParams.trigger;
               // Trigger and call type must be non-null here because both go into the
               // START_OUTGOING_CALL event data.
               Preconditions2.requireNonNull(trigger);
               Integer callType = tokenParams.getCallType();
               Preconditions2.requireNonNull(callType);
               boolean isVideo = tokenParams.isVideo;
               InstanceProvider presenceProvider = launcher.presenceHolder.provider;
               PresenceManager presence = (PresenceManager)presenceProvider.get();
               FbUserSession launcherSession = launcher.userSession;
               // Reachability and contact membership of the peer are looked up here for the engine
               // event, and again below for the per-call flags.
               boolean reachable = presence.isReachable(launcherSession, peerKey);
               InstanceProvider contactsProvider = launcher.sharedHolder.provider;
               ImmutableMap eventData = CallEventLogger.buildMap(
                  callType,
                  trigger,
                  reachable,
                  ((SocialGraph)contactsProvider.get()).isInContacts(launcherSession, peerKey.id)
               );
               // The logger is begun before the START_OUTGOING_CALL event is logged under ENGINE.
               CallEventLogger.begin(eventLogger);
               CallEventLogger.log(eventLogger, "ENGINE", "START_OUTGOING_CALL", eventData);
               SessionChecker2.registerCall(userSession, launcher, tokenParams);
               MediaCaptureSinkHolder sinkHolder = (MediaCaptureSinkHolder)ServiceLocator4.getService(userSession, 66156);
               CallTracker.track(userSession, StringTable13.getStringByIndex(1074));
               ThreadKey threadKey = tokenParams.threadKey;
               sinkHolder.attach(threadKey, isVideo);
               boolean videoEnabled = GatingHelpers.getBooleanFromService(65752);
               CallParamsBuilder videoBuilder = new CallParamsBuilder(tokenParams);
               boolean startWithVideo;
               // Video is requested only when the request asks for it and the gate read above is
               // on: isVideo true with the gate off starts the call without video, and isVideo
               // false stays without video whatever the gate says.
               if (isVideo) {
                  startWithVideo = true;
                  if (!videoEnabled) {
                     startWithVideo = false;
                  }
               } else {
                  startWithVideo = false;
               }

               videoBuilder.isVideo = startWithVideo;
               RtcCallStartParams requestedParams = new RtcCallStartParams(videoBuilder);
               UserKey flagKey = new UserKey(identityType, peerId);
               // The call id must already be set on the params, since both flags logged below are
               // keyed by it.
               String callId = requestedParams.callId;
               Preconditions2.requireNonNull(callId);
               boolean flagReachable = ((PresenceManager)presenceProvider.get()).isReachable(launcherSession, flagKey);
               boolean flagInContacts = ((SocialGraph)contactsProvider.get()).isInContacts(launcherSession, flagKey.id);
               // markStarted runs before each of the two flag logs; flag 14 carries reachability
               // and flag 13 carries contact membership.
               SessionChecker2.markStarted(launcher);
               CallLogger.logFlag(callId, 14, flagReachable);
               SessionChecker2.markStarted(launcher);
               CallLogger.logFlag(callId, 13, flagInContacts);
               // This settable future is what kind 4 returns; on the direct path it is set right
               // away, while on the warning path it is handed to the warning callback instead of
               // being set here.
               SettableFuture callFuture = CoroutineUtils.newSettableFuture();
               future = callFuture;
               InstanceProvider warningProvider = launcher.futureHolder.provider;
               CallerWarningHelper warningHelper = (CallerWarningHelper)warningProvider.get();
               ThreadKey warningThreadKey;
               // Without a thread key the warning lookup uses a one-to-one key built from the peer
               // id and the viewer's user id, both parsed as longs, so a non-numeric id throws
               // NumberFormatException.
               if (threadKey == null) {
                  long peerIdValue = Long.parseLong(peerId);
                  String mUserId = AuthTokenProvider.getViewerContext(userSession).mUserId;
                  Preconditions2.requireNonNull(mUserId);
                  warningThreadKey = ThreadKey.fromOneToOneIds(peerIdValue, Long.parseLong(mUserId));
               } else {
                  warningThreadKey = threadKey;
               }

               // Either route the call through the caller warning dialog or start it right away
               if (!CallerWarningHelper.shouldWarn(userSession, warningThreadKey, warningHelper, peerId)
                  && CallerWarningHelper.getWarnings(warningHelper, peerId).size() > 4) {
                  // The dialog path runs only when shouldWarn is false and more than four warnings
                  // are recorded for the peer: five warnings with shouldWarn false show the
                  // dialog, while four start the call directly.
                  Logger4.logWarning("RtcLauncherImpl", "startDirectCall -> shouldShowCallerWarningDialog", new Object[compatible]);
                  // Encrypted-like thread keys switch the friction event name to its e2ee variant,
                  // and the flag is also passed to the callback and the dialog.
                  boolean encrypted = ThreadKey.isEncryptedLike(threadKey);
                  CallerWarningCallback warningCallback = new CallerWarningCallback(
                     context, userSession, eventLogger, sinkHolder, launcher, requestedParams, forwarder, callFuture, peerId, encrypted
                  );
                  ComponentArgs args = BooleanStringHelper.create();
                  ComponentArgs.logEvent(
                     eventLogger.logger,
                     null,
                     args,
                     encrypted ? "soft_caller_friction_did_show_e2ee" : "soft_caller_friction_did_show",
                     null,
                     compatible != 0
                  );
                  CallerWarningHelper dialogHelper = (CallerWarningHelper)warningProvider.get();
                  Preconditions2.requireNonNull(requestedParams.trigger);
                  // The dialog is shown through a host looked up from the context and keyed by the
                  // peer's user key.
                  WarningDialogHost dialogHost = (WarningDialogHost)ServiceLocator5.getService(context, 115076);
                  LazyProvider4 dialogProvider = ServiceLocator8.lazyProviderFor(82820);
                  UserKey dialogKey = new UserKey(identityType, peerId);
                  dialogHost.show(new CallerWarningDialog(context, userSession, dialogProvider, warningCallback, dialogHelper, encrypted), dialogKey);
               } else {
                  // On the direct path the settable future follows the future returned by
                  // startWithParams.
                  callFuture.setFuture(SessionChecker2.startWithParams(context, userSession, launcher, requestedParams));
               }

               // The forwarder callback is attached on both paths, so it is tied to the returned
               // future whether the call starts now or after the dialog.
               ForwarderCallback forwarderCallback = new ForwarderCallback(forwarder, 2);
               FutureCallbacks.addCallback(launcher.callbackExecutor, forwarderCallback, future);
            } else {
               if (!(request instanceof GroupCallRequest)) {
                  throw CoroutineUtils.newError();
               }

               CallParamsBuilder builder = (CallParamsBuilder)this.dependency;
               GroupCallRequest groupRequest = (GroupCallRequest)request;
               builder.groupName = groupRequest.groupName;
               ImmutableList participants = builder.participants = groupRequest.participants;
               builder.participantTypes = groupRequest.participantTypes;
               // Group calls set the ALT flag mode on the builder before the params are built.
               builder.setFlags(LazyMode.ALT);
               RtcCallStartParams params = new RtcCallStartParams(builder);
               // Fewer than two participants only logs an error event with the thread key type and
               // peer count; the group call still starts below.
               if (participants.size() < 2) {
                  List tags = Collections.singletonList("error");
                  Pair2 threadKeyType = Pair2.of("thread_key_type", groupRequest.groupKey.type.toString());
                  Pair2 peerCount = Pair2.of("peer_count", String.valueOf(SessionChecker2.peerCount((FbUserSession)this.params, params)));
                  Map extras = AnimationUtils2.mapOf("trigger", groupRequest.callTrigger, threadKeyType, peerCount);
                  ErrorLogger5.logEvent("group_call_too_few_participants", groupRequest.threadKey, tags, extras);
               }

               launcher = (SessionChecker2)this.owner;
               future = launcher.startOutgoing((Context)this.session, (FbUserSession)this.params, params);
            }

            // Both request types share this listener, built from the result slot with kind 1,
            // which the shared tail attaches.
            listener = new ForwarderCallback(this.result, 1);
            break;
         }
         case 5: {
            // Kind 5 gives the three state holders and the request to a subscription handler,
            // starts loading the refreshable media with it, and returns null.
            MediaLoader loader = (MediaLoader)this.params;
            MediaRequest request = (MediaRequest)this.owner;
            FbUserSession userSession = request.userSession;
            MutableStateHolder2 sessionDispatcher = (MutableStateHolder2)this.session;
            MutableStateHolder2 dependencyDispatcher = (MutableStateHolder2)this.dependency;
            MutableStateHolder2 contextDispatcher = (MutableStateHolder2)this.context;
            SubscriptionResultHandler subscriptionCallback = new SubscriptionResultHandler(sessionDispatcher, dependencyDispatcher, contextDispatcher, request);
            loader.loadMedia(userSession, (RefreshableMedia)this.result, subscriptionCallback);
            return null;
         }
         default: {
            // The context observer is subscribed in every state; the result and params observers
            // are added only when the state is live, and session and dependency in both cases, so
            // a live state gets five subscriptions and any other state gets three. A null
            // dispatcher skips all subscribing, but the playback step is still returned.
            MediaState state = (MediaState)this.owner;
            EventDispatcher5 dispatcher = state.dispatcher;
            if (dispatcher != null) {
               dispatcher.subscribe((StateObserver)this.context);
            }

            if (state.isLive) {
               if (dispatcher != null) {
                  dispatcher.subscribe((StateObserver)this.result);
                  dispatcher.subscribe((StateObserver)this.params);
                  dispatcher.subscribe((StateObserver)this.session);
                  dispatcher.subscribe((StateObserver)this.dependency);
               }
            } else if (dispatcher != null) {
               dispatcher.subscribe((StateObserver)this.session);
               dispatcher.subscribe((StateObserver)this.dependency);
            }

            return new ActionWrapper2(
               new AudioPlaybackStep(2, this.dependency, state, this.result, this.session, this.params, this.context)
            );
         }
      }

      // Shared tail for kinds 3 and 4: the listener is attached on the executor from the
      // launcher's holder, and the same future is returned to the caller.
      FutureCallbacks.addCallbackWithExecutor(listener, future, (Executor)launcher.executorHolder.provider.get());
      return future;
   }
}
