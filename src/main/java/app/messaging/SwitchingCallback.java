/*
 * Implements a two-argument callback whose body is chosen by an integer kind and applied to a
 * target object that each kind casts to the type it needs. invoke is the single entry point: it
 * switches on kind, reads or changes the target, and mostly returns Unit, while some kinds return
 * a value of their own and unknown kinds return null. Three static helpers hold the longer bodies:
 * applyProviders folds an action through a fixed set of state reducers for kind 22, endCallSession
 * tears down a HaloSettingsState for kind 11, and showMissedCallNotification builds and sends a
 * missed-call notification for kind 23. Several kinds act only when a numeric status argument is 4
 * or 0.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.ArrayMap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.media.prefetch.source.MediaPrefetchRequestSource;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.callstatus.notification.MissedCallNotification;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.push.constants.PushProperty;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.callinfo.gen.UserProfile;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rtc.plugins.calllifecycle.missedcall.MissedCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.silencedcall.SilencedCallLifecycle;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.google.common.base.Optional;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so one instance always runs the same body against the same target. A
 * target of the wrong type for its kind fails with ClassCastException at the first cast inside
 * invoke.
 */
public final class SwitchingCallback extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke: values 0 through 27 have bodies, and any other value makes
     * invoke return null.
     */
    public final int kind;
    /**
     * Object the selected branch works on; its expected type differs per kind, for example a
     * HaloSettingsState for 11, an AtomicReference for 21 and a SuspendFunction2 array for 27.
     */
    public final Object target;

    /**
     * Passes 2 to LambdaBase and stores target and kind as given; nothing is checked here, so a
     * mismatched pair only shows up when invoke runs.
     */
    @NeverInline
    public SwitchingCallback(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    // Runs every reducer over the state container; a new container is built only when some state changed.
    public static Object applyProviders(CallStateContext callStateContext, ThreadMetadata3 threadMetadata3, Object fallback, Object action, int[] order) {
        // A reducer is picked anew for each position of order. Value 0 builds a
        // CallStateTransformer around callStateContext, which must be non-null, and values 1 to 13
        // reuse shared INSTANCE objects.
        CallStateReducer reducer;
        int index = 0;
        // changes stays null until the first reducer produces a different state, so a pass where
        // nothing changes allocates no map.
        ArrayMap changes = null;
        do {
            // order must hold at least 14 entries, because the loop reads order[0] through
            // order[13]. An entry outside 0 to 13 throws the error returned by
            // TraceUtils.noImplementationForKey.
            switch (order[index]) {
                case 0:
                    Preconditions2.checkNotNull(callStateContext);
                    reducer = new CallStateTransformer(callStateContext);
                    break;
                case 1:
                    reducer = CallStateReducer1.INSTANCE;
                    break;
                case 2:
                    reducer = CallStateReducer2.INSTANCE;
                    break;
                case 3:
                    reducer = CallStateReducer3.INSTANCE;
                    break;
                case 4:
                    reducer = CallStateReducer4.INSTANCE;
                    break;
                case 5:
                    reducer = CallStateReducer5.INSTANCE;
                    break;
                case 6:
                    reducer = CallStateReducer6.INSTANCE;
                    break;
                case 7:
                    reducer = CallStateReducer7.INSTANCE;
                    break;
                case 8:
                    reducer = CallStateReducer8.INSTANCE;
                    break;
                case 9:
                    reducer = CallStateReducer9.INSTANCE;
                    break;
                case 10:
                    reducer = CallStateReducer10.INSTANCE;
                    break;
                case 11:
                    reducer = CallStateReducer11.INSTANCE;
                    break;
                case 12:
                    reducer = CallStateReducer12.INSTANCE;
                    break;
                case 13:
                    reducer = CallStateReducer13.INSTANCE;
                    break;
                default:
                    throw TraceUtils.noImplementationForKey(order[index]);
            }
            // Each reducer reads the state stored under its own type class and combines it with
            // the action. It always reads from the original threadMetadata3, never from changes
            // recorded earlier in this loop.
            Class cls = reducer.getType();
            Object current = threadMetadata3.getState(cls);
            Object combined = reducer.combine(current, action);
            if (!Preconditions2.areEqual(current, combined)) {
                if (changes == null) {
                    changes = new ArrayMap();
                }
                // If two reducers report the same type class, ArrayMap.put lets the later result
                // replace the earlier one.
                changes.put(cls, combined);
            }
            index++;
        } while (index < 14);
        // Example: if only the reducer at position 3 returns a new value, changes holds one entry,
        // and a new ThreadMetadata3 keeps the old scope with states merged through
        // MapFactory2.merge. If nothing changed, the caller's fallback object comes back
        // untouched.
        if (changes != null) {
            return new ThreadMetadata3(threadMetadata3.scope, MapFactory2.merge(threadMetadata3.states, changes));
        }
        return fallback;
    }

    /**
     * Handles the status for kind 11. A null status, or any value other than 4 and 0, does
     * nothing. On 4 or 0 it marks the HaloSettingsState target inactive and switches it to
     * HaloMode.OFF only if it is still enabled. It then resets the controller from
     * controllerProvider: the listener is unregistered, pending and current items are cleared,
     * started is reset and any timer is cancelled. Last, pendingRequest is dropped. callback must
     * be a SwitchingCallback whose target is a HaloSettingsState. Returns Unit on every path that
     * completes.
     */
    public static Object endCallSession(Object callback, Object status) {
        Number number = (Number) status;
        if (number != null) {
            int intValue = number.intValue();
            if (intValue == 4 || intValue == 0) {
                HaloSettingsState haloSettingsState = (HaloSettingsState) ((SwitchingCallback) callback).target;
                haloSettingsState.active = false;
                if (haloSettingsState.isEnabled()) {
                    HaloSettingsState.applyMode(HaloMode.OFF, haloSettingsState, true);
                }
                HaloController controller = (HaloController) ServiceLocator7.get(haloSettingsState.controllerProvider);
                ((ListenerRegistry) CoroutineUtils.resolve(controller.registryProvider)).unregister(controller.listener);
                controller.pendingItems.clear();
                controller.current = null;
                controller.started = false;
                // timer can be null, so only a present timer is cancelled.
                HaloTimer timer = controller.timer;
                if (timer != null) {
                    timer.cancel();
                }
                haloSettingsState.pendingRequest = null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Decides whether to post a missed-call notification for the lifecycle's A00 call info and
     * posts it if so. The checks stop early, in this order: no call info (logs a warning), no call
     * model or initialDirection 0, an end reason accepted by MissedCallLifecycle.A00, notification
     * settings turned off, crypto mode 2 without a thread key, a non-empty selfActorId with a
     * config flag on, and a group call whose ended reason is missing or not 4.
     */
    public static Object showMissedCallNotification(SwitchingCallback switchingCallback) {
        MissedCallLifecycle missedCallLifecycle = (MissedCallLifecycle) switchingCallback.target;
        ActiveCallInfo activeCallInfo = missedCallLifecycle.A00;
        if (activeCallInfo != null) {
            CallModel callModel = AnimationUtils2.getCallModel(activeCallInfo);
            if (callModel != null && callModel.initialDirection != 0) {
                EndedModel endedModel = (EndedModel) InternalHelpers.invokeSupplier(activeCallInfo).getModel(EndedModel.class);
                if (endedModel != null && MissedCallLifecycle.A00(callModel, endedModel)) {
                    ResultWrapper.logInfo("MissedCallLifecycle", "Skip showing missed call notification due to EndCallReason");
                } else {
                    // A0A is an Optional. When it is absent the settings check is skipped and
                    // sending continues; when it is present, sending continues only if the
                    // ThreadCache notification settings are enabled.
                    Optional optional = missedCallLifecycle.A0A;
                    if (!optional.isPresent() || ((ThreadCache) ServiceLocator7.get(((NotificationPreferencesComponent) optional.get()).threadCacheProvider)).getNotificationSettings().isEnabled()) {
                        CryptoE2eeModel cryptoE2eeModel = (CryptoE2eeModel) InternalHelpers.invokeSupplier(activeCallInfo).getModel(CryptoE2eeModel.class);
                        CallThreadInfo threadInfo = CallThreadInfoResolver.resolve(InternalHelpers.invokeSupplier(activeCallInfo));
                        if (cryptoE2eeModel == null || cryptoE2eeModel.mode != 2 || threadInfo.threadKey != null) {
                            String selfActorId = callModel.callContext.selfActorId;
                            if (selfActorId == null || selfActorId.length() == 0
                                    || !CoroutineUtils.isEnabled(ServiceLocator7.getConfig(missedCallLifecycle.A03), 36312449547179285L)) {
                                ThreadKey threadKey = threadInfo.threadKey;
                                boolean oneToOne;
                                boolean groupCall;
                                // Without a thread key the call is treated as one-to-one; with a
                                // key, it counts as a group call only if threadKey.isGroupLike()
                                // is true. A crypto mode 2 call with a null key never reaches this
                                // point, because the check above stopped it.
                                if (threadKey == null && (cryptoE2eeModel == null || cryptoE2eeModel.mode != 2)) {
                                    oneToOne = true;
                                    groupCall = false;
                                } else {
                                    oneToOne = false;
                                    groupCall = threadKey != null && threadKey.isGroupLike();
                                }
                                // Reason 4 both allows group notifications to be sent and later
                                // selects the group-ended wording.
                                boolean endReasonMatches = endedModel != null && endedModel.reason == 4;
                                if (!groupCall || endReasonMatches) {
                                    ArrayList participantIds = null;
                                    String threadName = null;
                                    boolean groupEnded = false;
                                    boolean videoRequested = false;
                                    String sharedCallId = null;
                                    String callerName = "";
                                    // Long.parseLong throws NumberFormatException for a
                                    // non-numeric id, so the remote participant's userId must be a
                                    // decimal number before anything is built.
                                    String callerId = CallModelUtils.getRemoteParticipant(callModel).userId;
                                    Preconditions2.checkNotNullValue(callerId);
                                    long callerIdValue = Long.parseLong(callerId);
                                    if (oneToOne) {
                                        String remoteUserId = CallModelUtils.getRemoteParticipant(callModel).userId;
                                        Preconditions2.checkNotNullValue(remoteUserId);
                                        // For one-to-one calls the null key is replaced by a key
                                        // built with ThreadKey.A0W from the remote participant id
                                        // and the session user id parsed from A02.
                                        threadKey = ThreadKey.A0W(Long.parseLong(remoteUserId), MessagingHelpers2.parseSessionUserId(missedCallLifecycle.A02));
                                    }
                                    String notificationType = groupCall ? "multiway_join_ongoing_missed_notif" : "missed_call";
                                    long timestamp = ServiceLocator7.getLongValue(missedCallLifecycle.A04);
                                    CallParticipant selfParticipant = callModel.selfParticipant;
                                    String resolvedThreadName = null;
                                    String representativeId;
                                    // representativeId and selfName stay null when there is no
                                    // self participant; selfName also stays null when that
                                    // participant has no profile.
                                    if (selfParticipant != null) {
                                        representativeId = selfParticipant.representativeId;
                                    } else {
                                        representativeId = null;
                                    }
                                    UserProfile userProfile;
                                    String selfName;
                                    if (selfParticipant != null && (userProfile = selfParticipant.userProfile) != null) {
                                        selfName = userProfile.name;
                                    } else {
                                        selfName = null;
                                    }
                                    // Group calls fill in the thread name (only when threadInfo is
                                    // a GroupCallThreadInfo), shared call id, ended flag and
                                    // participant ids. Other calls fill in callerName (empty when
                                    // the name is missing) and whether the invite asked for video.
                                    // Fields the branch does not set keep the null, false or empty
                                    // defaults declared above.
                                    if (groupCall) {
                                        if (threadInfo instanceof GroupCallThreadInfo) {
                                            ThreadSummary threadSummary = ((GroupCallThreadInfo) threadInfo).threadSummary;
                                            resolvedThreadName = ((UserNameResolver) ServiceLocator7.get(missedCallLifecycle.A08)).getThreadName(missedCallLifecycle.A02, threadSummary);
                                        }
                                        threadName = resolvedThreadName;
                                        sharedCallId = callModel.sharedCallId;
                                        groupEnded = endReasonMatches;
                                        participantIds = CallModelUtils.getParticipantIds(callModel);
                                    } else {
                                        String remoteName = CallModelUtils.getRemoteParticipant(callModel).userProfile.name;
                                        callerName = remoteName == null ? "" : remoteName;
                                        videoRequested = callModel.inviteRequestedVideo;
                                    }
                                    NotificationContext notificationContext = (NotificationContext) ServiceLocator7.get(missedCallLifecycle.A06);
                                    // For group calls the title source becomes the thread name, so
                                    // an unresolved thread name falls back to the string resource
                                    // below, just like an empty caller name.
                                    if (groupCall) {
                                        callerName = threadName;
                                    }
                                    String title = callerName != null && callerName.length() != 0
                                            ? callerName
                                            : notificationContext.context.getString(2132036058);
                                    Context context = notificationContext.context;
                                    String appLabel = AppLabelUtil.getAppLabel(context.getApplicationInfo());
                                    String body;
                                    Integer notificationKind;
                                    // Body and notificationKind depend on the branch. Non-group
                                    // calls use LazyMode.FIRST, group calls with reason 4 use
                                    // SECOND with a fixed string, and other group calls use THIRD
                                    // with the app label formatted in.
                                    if (!groupCall) {
                                        // With a non-empty selfActorId the body names the self
                                        // profile when it has a name, or uses a fixed string
                                        // otherwise. Without one, the two config checks choose
                                        // among video, generic, caller-name and app-label wording,
                                        // in that order of precedence.
                                        if (selfActorId != null && selfActorId.length() != 0) {
                                            body = selfName != null && selfName.length() != 0
                                                    ? RuntimeHelpers.getFormattedString(context, selfName, 2132033410)
                                                    : context.getString(2132033411);
                                        } else {
                                            boolean videoLabelEnabled = CoroutineUtils.isEnabled(MobileConfigs.getDefault(), 72342809931231287L);
                                            String prefix = StringPool.get(649);
                                            if (videoLabelEnabled && videoRequested) {
                                                body = StringUtils.concat(prefix, context.getString(2132020112));
                                            } else if (MobileConfigUnsafeContext.A06(72342809931231287L)) {
                                                body = StringUtils.concat(prefix, context.getString(2132020111));
                                            } else if (callerName != null && callerName.length() != 0) {
                                                body = RuntimeHelpers.getFormattedString(context, callerName, 2132039735);
                                            } else {
                                                body = RuntimeHelpers.getFormattedString(context, appLabel, 2132036057);
                                            }
                                        }
                                        notificationKind = LazyMode.FIRST;
                                    } else if (groupEnded) {
                                        body = context.getString(2132036060);
                                        notificationKind = LazyMode.SECOND;
                                    } else {
                                        body = RuntimeHelpers.getFormattedString(context, appLabel, 2132036059);
                                        notificationKind = LazyMode.THIRD;
                                    }
                                    // hasRepresentative comes from CollectionFactory.isNotNull on
                                    // representativeId, and representativeId itself fills two
                                    // argument slots of the notification.
                                    boolean hasRepresentative = CollectionFactory.isNotNull(representativeId);
                                    String callerIdString = String.valueOf(callerIdValue);
                                    ThreadIdMode threadIdMode = new ThreadIdMode(0);
                                    if (threadKey == null) {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                    MessengerAccountType accountType = MessengerAccountType.UNKNOWN;
                                    MissedCallNotification missedCallNotification = new MissedCallNotification(accountType, threadKey, threadIdMode, null,
                                            notificationKind, title, body, callerIdString, representativeId, representativeId, selfName, null, sharedCallId,
                                            notificationType, participantIds, timestamp, hasRepresentative, videoRequested);
                                    // The sender is looked up from ServiceLocator8 with the
                                    // application context. The same session is used for both sends
                                    // below.
                                    CallNotificationSender callNotificationSender = (CallNotificationSender) ServiceLocator8.getInstance(AppContextProvider.get(), 131426);
                                    FbUserSession fbUserSession = notificationContext.session;
                                    callNotificationSender.send(fbUserSession, missedCallNotification);
                                    // A second copy is sent only when threadKey.A19() is true and
                                    // the first notification's A04 is LazyMode.FIRST. The copy
                                    // carries an activated ThreadIdMode and a PushProperty with
                                    // the ADVANCED_CRYPTO_TRANSPORT source, and takes every other
                                    // field from the first notification. It goes out only if
                                    // CryptoNotifier.shouldSend agrees.
                                    if (threadKey.A19()) {
                                        Integer sentKind = missedCallNotification.A04;
                                        if (sentKind == LazyMode.FIRST) {
                                            CryptoNotifier cryptoNotifier = (CryptoNotifier) ServiceLocator6.getInstance(131719);
                                            ThreadIdMode cryptoThreadIdMode = new ThreadIdMode(0);
                                            cryptoThreadIdMode.activate();
                                            PushSource transport = PushSource.ADVANCED_CRYPTO_TRANSPORT;
                                            PushProperty pushProperty = new PushProperty(transport, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, 0, 0L,
                                                    0L, 0L, false);
                                            MissedCallNotification cryptoNotification = new MissedCallNotification(missedCallNotification.A01,
                                                    threadKey, cryptoThreadIdMode, pushProperty, sentKind, missedCallNotification.A0D,
                                                    missedCallNotification.A0C, missedCallNotification.A07, missedCallNotification.A0B,
                                                    missedCallNotification.A08, missedCallNotification.A09, missedCallNotification.A06,
                                                    missedCallNotification.A0A, missedCallNotification.A05, missedCallNotification.A0E,
                                                    missedCallNotification.A00, missedCallNotification.A0F, missedCallNotification.A0G);
                                            if (cryptoNotifier.shouldSend(fbUserSession, cryptoNotification)) {
                                                callNotificationSender.send(fbUserSession, cryptoNotification);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ResultWrapper.logInfo("MissedCallLifecycle", "Skipping showing missed call notification due to notification preferences");
                    }
                }
            }
        } else {
            Logger4.warn("MissedCallLifecycle", "rpStore is null; not showing missed call notification", CoroutineUtils.emptyArgs());
        }
        // This cleanup runs after every skip and after sending: A01 is invoked once, then cleared
        // together with A00. A repeated call therefore finds no call info and only logs the
        // warning.
        Function0 function0 = missedCallLifecycle.A01;
        if (function0 != null) {
            function0.invoke();
        }
        missedCallLifecycle.A01 = null;
        missedCallLifecycle.A00 = null;
        return Unit.INSTANCE;
    }

    // Runs the lambda body selected by kind.
    @Override
    public Object invoke(Object input, Object argument) {
        // accumulator is advanced only by kind 27; every other kind reads input directly.
        Object accumulator = input;
        switch (this.kind) {
            case 0: {
                // Kind 0 converts argument to a boolean, passes the PreloadingHandler's dependency
                // to ServiceLocator7.load, and returns that boolean wrapped by BooleanResult.
                boolean enabled = CollectionFactory.toBoolean(argument);
                ServiceLocator7.load(((PreloadingHandler) this.target).dependency);
                return BooleanResult.of(enabled);
            }
            // Kind 1 forwards both arguments to the wrapped SuspendFunction2 but discards its
            // result and returns Unit.
            case 1:
                ((SuspendFunction2) this.target).invoke(input, argument);
                break;
            case 2: {
                // Kind 2 turns the input text into a MessageDraft flagged fromReaction and
                // dispatches it as a send event tagged POST_TAP_EMOJI_REACTION.
                String text = (String) input;
                EventTarget eventTarget = (EventTarget) this.target;
                MessageDraft draft = new MessageDraft(0);
                draft.text = text;
                draft.fromReaction = true;
                EventDispatcher.dispatch(eventTarget, SendMessageEvent.A01(draft, "POST_TAP_EMOJI_REACTION"));
                break;
            }
            case 3: {
                FbUserSession fbUserSession = (FbUserSession) input;
                Message message = (Message) argument;
                // Kind 3 prefetches media for the message as a thread-view prefetch, passing the
                // flag that RuntimeHelpers.checkPair computes from the session and the message.
                boolean flag = RuntimeHelpers.checkPair(fbUserSession, message);
                MediaPrefetcher prefetcher = (MediaPrefetcher) ServiceLocator7.get(((PrefetchComponent) this.target).prefetcherProvider);
                MediaPrefetcher.prefetch(fbUserSession, CallerContext.fromName("ArmadilloPrefetchMediaPreviewImplementation"), prefetcher,
                        MediaPrefetchRequestSource.THREAD_VIEW_PREFETCH, message, flag);
                break;
            }
            case 4: {
                // Kind 4 clears the text field and calls ComposerStateReset.reset() only when
                // input is true. It invokes the argument callback either way, after any reset, so
                // argument must be a non-null Function0.
                boolean clear = CollectionFactory.toBoolean(input);
                Function0 function0 = (Function0) argument;
                if (clear) {
                    ((TextField) this.target).setText("");
                    ComposerState state = ComposerStates.DEFAULT;
                    ComposerStateReset.reset();
                }
                function0.invoke();
                break;
            }
            // Kind 5 needs input to be a non-null Number, and it returns the target itself rather
            // than Unit.
            case 5:
                ((Number) input).longValue();
                return this.target;
            case 6: {
                // Kind 6 treats a null argument as false. It sets the controller state to
                // LazyMode.FIRST only when the settings' enabled flag is off, the argument is
                // false, and CallStateChecks.isActive reports the controller active.
                Boolean flag = (Boolean) argument;
                boolean visible = flag != null ? flag.booleanValue() : false;
                CallControlsViewModel viewModel = (CallControlsViewModel) this.target;
                if (!((CallSettings) viewModel.settings.provider.get()).enabled && !visible
                        && CallStateChecks.isActive(CallControlsViewModel.getController(viewModel), true)) {
                    CallControlsViewModel.getController(viewModel).setState(LazyMode.FIRST);
                }
                break;
            }
            case 7: {
                Number number = (Number) argument;
                CallControlsViewModel viewModel = (CallControlsViewModel) this.target;
                // Kind 7 records the new state, storing null as 0. Leaving state 1 clears
                // pendingUpdate: from state 1, argument 3 or null clears it and stores 3 or 0,
                // while argument 1 leaves it set.
                if (viewModel.state == 1 && !(number != null && number.intValue() == 1)) {
                    viewModel.pendingUpdate = false;
                }
                viewModel.state = number != null ? number.intValue() : 0;
                break;
            }
            case 8: {
                CallControlsViewModel viewModel = (CallControlsViewModel) this.target;
                // Kind 8 rebuilds the view state from the view model's builder with freshly
                // computed buttons and pushes it through updateViewState.
                ViewStateBuilder builder = CallControlsViewModel.newStateBuilder(viewModel);
                builder.buttons = CallControlsViewModel.computeButtons(viewModel);
                viewModel.updateViewState(new ViewState(builder));
                break;
            }
            case 9:
                // Kind 9 only records a button_updated point on the perf logger's marker.
                InternalHelpers.getPerfLogger(((CallButtonsController) this.target).perfLoggerProvider).markerPoint(887558797, "button_updated");
                break;
            case 10: {
                Number number = (Number) argument;
                // Kinds 10, 17, 18, 23 and 24 read argument as a status number and ignore null.
                // Kind 10 clears the pending entry of the PendingCallHolder taken from the
                // injector, and only for status 4.
                if (number != null && number.intValue() == 4) {
                    ((PendingCallHolder) InjectorUtils.getInstance(((CallEndHandler) this.target).injector, 83401)).pending = null;
                }
                break;
            }
            case 11:
                // Kind 11 returns endCallSession's result, which is Unit.
                return endCallSession(this, argument);
            case 12:
                // Boolean.valueOf(true).equals accepts a null argument, so only an actual true
                // resets the overlay to OverlayMode.NONE.
                if (Boolean.valueOf(true).equals(argument)) {
                    ((CallLayoutController) this.target).setOverlay(OverlayMode.NONE);
                }
                break;
            case 13: {
                List list = (List) argument;
                if (list != null) {
                    CallLayoutController controller = (CallLayoutController) this.target;
                    // participantCount still holds the previous size here, so grid mode is
                    // switched on only on a move from at most one participant to two or more: 1
                    // then 3 enables it, 3 then 4 does not. The count is updated last so this
                    // comparison sees the old value.
                    if (controller.participantCount <= 1 && list.size() >= 2) {
                        ServiceLocator7 preferencesProvider = controller.layoutSettings.preferencesProvider;
                        ((LayoutPreferences) preferencesProvider.get()).setGridEnabled(true);
                        preferencesProvider.get();
                    }
                    // For THIRD_PARTY and MULTIPEER call types the layout is refreshed on every
                    // non-null list, whatever its size.
                    if (controller.getCallType() == CallType.THIRD_PARTY || controller.getCallType() == CallType.MULTIPEER) {
                        CallLayoutController.updateForCallType(controller.getCallType(), controller);
                    }
                    controller.participantCount = list.size();
                }
                break;
            }
            // Kind 14 hands the argument list, cast without a check, straight to the adapter.
            case 14:
                ((ParticipantListAdapter) this.target).setParticipants((List) argument);
                break;
            case 15: {
                CallViewController controller = (CallViewController) this.target;
                // Kind 15 keeps this order: reset, views, then bindings, then lazyState is read
                // before the stateHolder value is applied.
                controller.reset();
                CallViewController.updateViews(controller);
                CallViewController.updateBindings(controller);
                StateHolder stateHolder = controller.stateHolder;
                controller.lazyState.getValue();
                CallViewController.applyState(stateHolder.getValue());
                break;
            }
            case 16:
                CallViewController.handleUpdate((CallViewController) this.target);
                break;
            case 17: {
                Number number = (Number) argument;
                // Kind 17 unregisters the observer from its CallListenerRegistry on status 4;
                // other statuses leave it registered.
                if (number != null && number.intValue() == 4) {
                    CallStatusObserver observer = (CallStatusObserver) this.target;
                    CallListener listener = observer;
                    ((CallListenerRegistry) ServiceLocator7.get(observer.registryProvider)).removeListener(listener);
                }
                break;
            }
            case 18: {
                Number number = (Number) argument;
                if (number != null) {
                    // Kind 18 unregisters on status 4 and stops there. On status 0 it calls
                    // onCallEnded only when the observer mode is LazyMode.THIRD. Any other status
                    // does nothing.
                    int intValue = number.intValue();
                    if (intValue == 4) {
                        CallEndObserver observer = (CallEndObserver) this.target;
                        CallListener listener = observer;
                        ((CallListenerRegistry) ServiceLocator7.get(observer.registryProvider)).removeListener(listener);
                        break;
                    }
                    if (intValue == 0) {
                        CallEndObserver observer = (CallEndObserver) this.target;
                        if (observer.mode == LazyMode.THIRD) {
                            observer.endCallback.onCallEnded();
                        }
                    }
                }
                break;
            }
            case 19: {
                BadgeDrawable drawable = (BadgeDrawable) argument;
                BadgeStyle style = (BadgeStyle) this.target;
                // Kind 19 syncs the BadgeDrawable with the style. Count and paint color are
                // compared first, so recalculate and invalidateSelf run only on an actual change,
                // while alpha and the MULTIPLY color filter are set each time. The returned
                // Disposer wraps a DrawableBinding built with 125.
                int count = style.count;
                if (count != drawable.count) {
                    drawable.count = count;
                    BadgeDrawable.recalculate(drawable);
                    drawable.invalidateSelf();
                }
                drawable.setAlpha(style.alpha);
                int color = style.color;
                Paint paint = drawable.paint;
                if (color != paint.getColor()) {
                    paint.setColor(color);
                    BadgeDrawable.recalculate(drawable);
                    drawable.invalidateSelf();
                }
                drawable.setColorFilter(style.filterColor, PorterDuff.Mode.MULTIPLY);
                DrawableBinding binding = new DrawableBinding(drawable, 125);
                return new Disposer(binding);
            }
            case 20: {
                TintedDrawable drawable = (TintedDrawable) argument;
                IconStyle style = (IconStyle) this.target;
                // Kind 20 sets the icon and an SRC_IN tint without comparing, and returns a
                // Disposer around a DrawableBinding built with 126.
                drawable.setIcon(style.icon);
                drawable.setColorFilter(style.tintColor, PorterDuff.Mode.SRC_IN);
                DrawableBinding binding = new DrawableBinding(drawable, 126);
                return new Disposer(binding);
            }
            // Kind 21 stores the input in the target AtomicReference and returns that same input.
            case 21:
                ((AtomicReference) this.target).set(input);
                return input;
            case 22: {
                ThreadMetadata3 threadMetadata3 = (ThreadMetadata3) input;
                // Kind 22 uses the input as both the state and the fallback, with an order listing
                // 0 to 13 once each. Each reducer therefore runs once in ascending order, and an
                // unchanged result is the same input object.
                return applyProviders((CallStateContext) this.target, threadMetadata3, threadMetadata3, argument,
                        new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13});
            }
            case 23: {
                Number number = (Number) argument;
                if (number != null) {
                    int intValue = number.intValue();
                    // Kind 23 builds the missed-call notification only for status 4 or 0,
                    // returning Unit through showMissedCallNotification.
                    if (intValue == 4 || intValue == 0) {
                        return showMissedCallNotification(this);
                    }
                }
                break;
            }
            case 24: {
                Number number = (Number) argument;
                if (number != null) {
                    int intValue = number.intValue();
                    // Kind 24 does the same cleanup for a SilencedCallLifecycle. On status 4 or 0
                    // it runs SilencedCallLifecycle.A01 only when A00 is set, invokes the A02
                    // callback if present, then clears A02, A00 and A01.
                    if (intValue == 4 || intValue == 0) {
                        SilencedCallLifecycle lifecycle = (SilencedCallLifecycle) this.target;
                        ActiveCallInfo activeCallInfo = lifecycle.A00;
                        if (activeCallInfo != null) {
                            SilencedCallLifecycle.A01(activeCallInfo, lifecycle);
                        }
                        Function0 function0 = lifecycle.A02;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        lifecycle.A02 = null;
                        lifecycle.A00 = null;
                        lifecycle.A01 = null;
                    }
                }
                break;
            }
            case 25: {
                GroupCallState state = (GroupCallState) input;
                Number number = (Number) argument;
                CallPrivacy privacy;
                // Kind 25 maps status 0 to PRIVATE, 1 to JOINABLE, any other number to
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and null to null. A SwitchingFunction of kind
                // 7 applies that value to the state only when the config is editable.
                if (number == null) {
                    privacy = null;
                } else {
                    int intValue = number.intValue();
                    privacy = intValue == 0 ? CallPrivacy.PRIVATE
                            : intValue == 1 ? CallPrivacy.JOINABLE : CallPrivacy.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                boolean editable = state.config.editable;
                Function1 function1 = new SwitchingFunction(privacy, 7);
                if (editable) {
                    function1.invoke(state);
                }
                break;
            }
            case 26: {
                GroupCallState state = (GroupCallState) input;
                Number number = (Number) argument;
                AddPermission permission;
                // Kind 26 maps -1, 0 and 1 to UNSET, ADMIN_AND_MODERATORS_ONLY and ALL_MEMBERS,
                // other numbers to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and null to null. It then
                // passes the value to the controller's SettingsUpdater with no editable check,
                // using the same pooled string for both source arguments.
                if (number == null) {
                    permission = null;
                } else {
                    int intValue = number.intValue();
                    permission = intValue == -1 ? AddPermission.UNSET
                            : intValue == 0 ? AddPermission.ADMIN_AND_MODERATORS_ONLY
                            : intValue == 1 ? AddPermission.ALL_MEMBERS : AddPermission.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                SettingsUpdater updater = ((ControllerWrapper) GroupCallState.getController(state)).delegate;
                String source = StringPool.get(106);
                updater.setPermission(permission, source, source);
                break;
            }
            case 27: {
                // Kind 27 chains the functions: each call gets the previous result as input plus
                // the same argument, so [f, g] yields g(f(input, argument), argument). An empty
                // array returns input unchanged.
                SuspendFunction2[] functions = (SuspendFunction2[]) this.target;
                for (SuspendFunction2 function : functions) {
                    accumulator = function.invoke(accumulator, argument);
                }
                return accumulator;
            }
            default:
                // Kinds without a case return null, unlike the handled kinds that break out of the
                // switch and return Unit below.
                return null;
        }
        return Unit.INSTANCE;
    }
}
