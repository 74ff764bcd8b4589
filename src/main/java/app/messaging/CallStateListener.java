/*
 * Routes each call-model update to a single component, chosen by the integer kind fixed at
 * construction, and casts the stored target to that component's type before acting on it. Each
 * branch reads models from the resolver (State, CallModel, AudioModel, EndedModel,
 * ScreenShareModel), compares them with values cached on the target, and acts only on a change or
 * in particular call states. Kinds 0 to 16 each have their own case, and any other kind takes the
 * default branch. getName maps the same kinds to labels. Kind 16 calls the static
 * recordMissedCall, which unregisters the listener the first time it sees call state 4.
 */
package app.messaging;

import android.app.Activity;
import android.os.PowerManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.rsys.audio.gen.AudioModel;
import com.facebook.rsys.audio.gen.AudioOutputRoute;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.rtc.plugins.calllifecycle.missedcall.MissedCallLifecycle;
import com.facebook.rtc.plugins.calllifecycle.rsys.RsysCallLifecycle;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

// Forwards call model updates to one of several call components, selected by kind.
public final class CallStateListener implements ModelListener {
    /**
     * Component that receives the updates. Every branch casts it without a check, so its runtime
     * type must match kind or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onModelUpdate and the label in getName. Values outside 0 to 16 reach
     * the default branch, which expects an RsysCallLifecycle target.
     */
    public final int kind;

    public CallStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Records an ended, missed one-to-one call for the wearable call history, or logs why it was skipped.
    public static void recordMissedCall(CallModelResolver resolver, Object listenerObject) {
        // Expects the CallStateListener built with kind 16, whose target must be a
        // MissedCallLifecycle (cast below).
        CallStateListener listener = (CallStateListener) listenerObject;
        Preconditions2.checkNotNullAt(resolver, 0);
        State state = CallModelResolver.getState(resolver);
        // Returns while State is absent or in any state other than 4, so the listener stays
        // registered and is called again on later updates.
        if (state == null || state.callState != 4) {
            return;
        }
        MissedCallLifecycle lifecycle = (MissedCallLifecycle) listener.target;
        // Unregisters before any decision is made, so recording is attempted at most once per
        // registration, whether the call is recorded or skipped.
        InternalHelpers.getListenerRegistry(lifecycle.A07).removeListener(listener);
        CallModel callModel = CallModelResolver.getCallModel(resolver);
        CallParticipant participant = CallModelUtils.getOtherParticipant(callModel);
        EndedModel endedModel = (EndedModel) resolver.getModel(EndedModel.CONVERTER);
        State currentState = CallModelResolver.getState(resolver);
        // A missing State here yields a null id, which the first check below reports as "missing
        // call models".
        String localCallId = currentState != null ? currentState.localCallId : null;
        String reason;
        // Each rejection sets a reason and breaks out of this labeled block to the single log line
        // at the end. Only the recorded one-to-one path returns before reaching it.
        decide: {
            if (callModel == null || participant == null || endedModel == null || localCallId == null) {
                reason = "missing call models";
                break decide;
            }
            // Calls whose initialDirection is 0 are rejected, with the reason text taken from the
            // string pool.
            if (callModel.initialDirection == 0) {
                reason = StringPool.get(574);
                break decide;
            }
            String selfActorId = callModel.callContext.selfActorId;
            // A non-empty selfActorId skips the call as a page call. Null or empty passes on.
            if (selfActorId != null && selfActorId.length() != 0) {
                reason = "page call";
                break decide;
            }
            // When A00 returns true for the call and ended models, the call is logged as not
            // missed.
            if (MissedCallLifecycle.A00(callModel, endedModel)) {
                reason = "not missed";
                break decide;
            }
            // Looks up the thread by local call id. The resulting key can be null, and that is
            // handled next.
            ThreadKey threadKey = ((ThreadLookupResult) ThreadResolver.resolve(InternalHelpers.toRequest(CallThreadRequest.create(null, localCallId, false)))).threadKey;
            if (threadKey == null) {
                CryptoE2eeModel cryptoModel = (CryptoE2eeModel) resolver.getModel(CryptoE2eeModel.CONVERTER);
                // If the lookup fails while crypto mode is 2, the call is skipped instead of
                // building a key.
                if (cryptoModel != null && cryptoModel.mode == 2) {
                    reason = "E2EE thread not loaded";
                    break decide;
                }
                String userId = participant.userId;
                Preconditions2.checkValueNotNull(userId);
                // Otherwise the key is built from the other participant's user id, parsed as a
                // long, and the viewer id. A non-numeric id makes parseLong throw
                // NumberFormatException.
                threadKey = ThreadKey.A0W(Long.parseLong(userId), UserIdHelper.getViewerId(lifecycle.A02));
            }
            ThreadKeyType threadType = threadKey.type;
            // Only ONE_TO_ONE keys are recorded. Any other type falls through to a reason built
            // from the type's description and " thread".
            if (threadType == ThreadKeyType.ONE_TO_ONE) {
                ErrorLogger6.log("MissedCallLifecycle", "Recording missed call for wearable call history");
                WearableCallHistory history = (WearableCallHistory) ServiceLocator7.get(lifecycle.A05);
                long threadId = threadKey.firstUserId;
                String name = participant.userProfile.name;
                // A null profile name is stored as an empty string, so an entry never holds a null
                // name.
                String displayName = name == null ? "" : name;
                long timestamp = ServiceLocator7.getLongValue(lifecycle.A04);
                boolean inviteRequestedVideo = callModel.inviteRequestedVideo;
                MissedCallEntry entry = new MissedCallEntry();
                entry.threadId = threadId;
                entry.displayName = displayName;
                entry.timestamp = timestamp;
                entry.isVideo = inviteRequestedVideo;
                // The append and the trim run under the history's monitor as one step, so the list
                // never stays above the limit between them.
                synchronized (history) {
                    ArrayList entries = history.entries;
                    entries.add(entry);
                    // Keep only the most recent 20 entries.
                    if (entries.size() > 20) {
                        // For example, the 21st add makes the size 21, so the oldest entry at
                        // index 0 is dropped and the size returns to 20.
                        entries.remove(0);
                    }
                }
                // Returning here skips the "Not recording" log line used by every rejected path.
                return;
            }
            reason = StringUtils.appendTo(" thread", ObjectUtil.describe(threadType));
        }
        ErrorLogger6.log("MissedCallLifecycle", CollectionFactory.concat("Not recording for wearable call history: ", reason));
    }

    @Override
    public void onModelUpdate(CallModelResolver resolver) {
        // Arrow cases never fall through, so exactly one branch runs. A return inside a branch
        // ends the method, which is harmless because nothing follows the switch.
        switch (kind) {
            // Caches connection (A02), rejoin flag (A01) and last call state (A00) on the target,
            // and logs only transitions of each.
            default -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                boolean resolvedCall = CallModelUtils.isConnected(CallModelResolver.getCallModel(resolver));
                RsysCallLifecycle rsysCallLifecycle = (RsysCallLifecycle) this.target;
                // ENGINE status is logged only when connectivity flips, so repeated updates with
                // the same value log nothing.
                if (resolvedCall != rsysCallLifecycle.A02) {
                    rsysCallLifecycle.A02 = resolvedCall;
                    CallEventLogger.logStatus(InternalHelpers.getCallEventLogger(rsysCallLifecycle.A04), "ENGINE", resolvedCall ? "CONNECTED" : "DISCONNECTED", null);
                }
                int callState = CallStateSource.getState(resolver).callState;
                // Reads A01 before it is updated below, so this uses the rejoin flag from the
                // previous update. A rejoin in progress when state 4 arrives is logged as failed.
                if (callState == 4 && rsysCallLifecycle.A01) {
                    CallEventLogger logger = InternalHelpers.getCallEventLogger(rsysCallLifecycle.A04);
                    CallEventRecorder.getInstance().logEvent(logger.session, "rejoin_attempt_failed");
                }
                CallModel callModel = CallModelResolver.getCallModel(resolver);
                // Stays 0 when no CallModel exists, so a missing model counts as not rejoining.
                long rejoinAttempts = 0;
                if (callModel != null) {
                    rejoinAttempts = callModel.rejoinAttempts;
                }
                boolean isRejoining = rejoinAttempts > 0;
                // For example, attempts going 0 to 2 sets A01 and logs started, and a later 2 to 0
                // logs succeeded. Within one update, failed and succeeded can both be logged.
                if (isRejoining != rsysCallLifecycle.A01) {
                    rsysCallLifecycle.A01 = isRejoining;
                    CallEventLogger rejoinLogger = InternalHelpers.getCallEventLogger(rsysCallLifecycle.A04);
                    CallEventRecorder.getInstance().logEvent(rejoinLogger.session, isRejoining ? "rejoin_attempt_started" : "rejoin_attempt_succeeded");
                }
                if (callState != rsysCallLifecycle.A00) {
                    rsysCallLifecycle.A00 = callState;
                    boolean isGroup = CallModelUtils.isGroupCall(CallModelResolver.getCallModel(resolver));
                    Integer initialDirection = null;
                    CallModel currentModel = CallModelResolver.getCallModel(resolver);
                    if (currentModel != null) {
                        initialDirection = currentModel.initialDirection;
                    }
                    // Null is tested before the comparison, so unboxing initialDirection cannot
                    // throw. A one-to-one call with initialDirection 1 reaching state 4 adds no
                    // marker point, while a group call always does.
                    if (callState == 4 && (isGroup || initialDirection == null || initialDirection != 1)) {
                        Provider4 perfLoggerProvider = rsysCallLifecycle.A03.provider;
                        // Starts marker 887560851 if it is not already running, so the following
                        // markerPoint always has an active marker to attach to.
                        if (!((CallPerfLogger) perfLoggerProvider.get()).perfLogger.isMarkerOn(887560851)) {
                            boolean isDirect = CallModelUtils.isDirectCall(CallModelResolver.getCallModel(resolver));
                            ((CallPerfLogger) perfLoggerProvider.get()).startCallMarker(null, isGroup, isDirect);
                        }
                        ((CallPerfLogger) perfLoggerProvider.get()).perfLogger.markerPoint(887560851, "call_state_ended");
                    }
                }
            }
            case 3 -> {
                Preconditions2.checkNotNull(resolver);
                BugReportDataProvider bugReportDataProvider = (BugReportDataProvider) this.target;
                CallModel callModel = (CallModel) resolver.getModel(CallModel.CONVERTER);
                EndedModel endedModel = (EndedModel) resolver.getModel(EndedModel.CONVERTER);
                State state = (State) resolver.getModel(State.CONVERTER);
                // Without State, or in state 0, the previous snapshot is kept unchanged.
                if (state == null || state.callState == 0) {
                    return;
                }
                String sharedCallId = callModel != null ? callModel.sharedCallId : null;
                String localCallId = state.localCallId;
                // Boxed so that a missing EndedModel can be recorded as null.
                Integer endedReason = endedModel != null ? Integer.valueOf(endedModel.reason) : null;
                // The snapshot is replaced as a whole on every qualifying update, with the last
                // field always null.
                bugReportDataProvider.callInfo = new CallInfoSnapshot(sharedCallId, localCallId, endedReason, null);
            }
            case 9 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                // Acts only in state 0. It clears the drawer flag first, then resets the
                // controller.
                if (CallModelResolver.requireState(resolver).callState != 0) {
                    return;
                }
                CallController callController = (CallController) this.target;
                ((DrawerController) ServiceLocator7.get(callController.drawerProvider)).drawerOpen = false;
                CallController.resetState(callController);
            }
            case 4 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                State state = (State) resolver.getModel(State.CONVERTER);
                // Without State the tracker is not even reset.
                if (state == null) {
                    return;
                }
                LazyTracker lazyTracker = (LazyTracker) this.target;
                // The reset runs on every update that has a State, so any state other than 4
                // leaves the tracker reset, while state 4 resets and then sets ACTIVE.
                LazyTracker.reset(lazyTracker);
                if (state.callState != 4) {
                    return;
                }
                lazyTracker.setMode(LazyMode.ACTIVE);
            }
            // Passes itself so the static method can unregister this listener.
            case 16 -> recordMissedCall(resolver, this);
            case 11 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                AudioModel model = (AudioModel) resolver.getModel(AudioModel.CONVERTER);
                AudioOutputRoute route = model != null ? model.activeAudioOutputRoute : null;
                VolumeStreamController volumeStreamController = (VolumeStreamController) this.target;
                // areEqual accepts nulls, so the raw route, possibly null, is compared with the
                // cached one. An unchanged route does nothing.
                if (Preconditions2.areEqual(route, volumeStreamController.route)) {
                    return;
                }
                // A missing route is cached as UNKNOWN, so the cached value is never null once set
                // here.
                AudioOutputRoute newRoute = route != null ? route : AudioOutputRoute.UNKNOWN;
                volumeStreamController.route = newRoute;
                // SCO routes select stream 6, and every other route selects 0.
                int streamType = AudioRouteUtils.isScoRoute(newRoute) ? 6 : 0;
                Activity activity = volumeStreamController.activity;
                // The route is cached even with no activity, so a later update with the same route
                // returns early and does not apply the stream.
                if (activity != null) {
                    activity.setVolumeControlStream(streamType);
                }
            }
            case 2 -> {
                Preconditions2.checkNotNull(resolver);
                ScreenShareHolder screenShareHolder = (ScreenShareHolder) this.target;
                ScreenShareModel screenShareModel = (ScreenShareModel) resolver.getModel(ScreenShareModel.CONVERTER);
                // Without a ScreenShareModel, nothing changes, including the cached state.
                if (screenShareModel == null) {
                    return;
                }
                int screenShareState = screenShareModel.screenShareState;
                // Acts only when the state differs from the last one handled.
                if (screenShareState == screenShareHolder.lastScreenShareState) {
                    return;
                }
                // State 0 stops, 1 pauses, 2 configures with the stored URL and stream id and then
                // starts, and other values do nothing. Any value is still cached below, and a null
                // player means the transition is not replayed later.
                if (screenShareState != 0) {
                    if (screenShareState != 1) {
                        if (screenShareState == 2) {
                            ScreenSharePlayer screenSharePlayer = screenShareHolder.player;
                            if (screenSharePlayer != null) {
                                screenSharePlayer.controller.configure(screenSharePlayer.streamUrl, screenSharePlayer.streamId);
                                screenSharePlayer.controller.start();
                            }
                        }
                    } else {
                        ScreenSharePlayer pausedPlayer = screenShareHolder.player;
                        if (pausedPlayer != null) {
                            pausedPlayer.controller.pause();
                        }
                    }
                } else {
                    ScreenSharePlayer stoppedPlayer = screenShareHolder.player;
                    if (stoppedPlayer != null) {
                        stoppedPlayer.controller.stop();
                    }
                }
                screenShareHolder.lastScreenShareState = screenShareModel.screenShareState;
            }
            case 10 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                State state = (State) resolver.getModel(State.CONVERTER);
                InCallSensorTracker sensorTracker = (InCallSensorTracker) this.target;
                // Falls back to 0 when State is absent.
                sensorTracker.callState = state != null ? state.callState : 0;
                CallModel callModel = CallModelResolver.getCallModel(resolver);
                // Stored even when null, before the early return, so the tracker never keeps a
                // model from an earlier update.
                sensorTracker.model = callModel;
                if (callModel == null) {
                    return;
                }
                AudioModel audioModel = (AudioModel) resolver.getModel(AudioModel.CONVERTER);
                // True only when the active route is EARPIECE. It is false when there is no
                // AudioModel.
                boolean endedEarpiece = Preconditions2.areEqual(audioModel != null ? audioModel.activeAudioOutputRoute : null, AudioOutputRoute.EARPIECE);
                if (callModel.inCallState == 2) {
                    WakeLockHolder wakeLockHolder = (WakeLockHolder) sensorTracker.powerProvider.provider.get();
                    if (wakeLockHolder != null) {
                        Provider4 powerManagerProvider = wakeLockHolder.contextProvider.provider;
                        // With inCallState 2 and a non-interactive screen, a new lock is created,
                        // tagged, acquired and passed to trackLock.
                        if (!((PowerManager) powerManagerProvider.get()).isInteractive()) {
                            PowerManager powerManager = (PowerManager) powerManagerProvider.get();
                            // The tag joins three parts with colons, with "IncallWakeLocks" first
                            // and "InCallSensorManager" last.
                            String tag = StringFormatUtil.formatStrLocaleSafe("%s:%s:%s", new Object[]{"IncallWakeLocks", StringTable10.getString(331), "InCallSensorManager"});
                            PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(805306374, tag);
                            WakeLockUtils.setTag(newWakeLock, tag);
                            newWakeLock.acquire();
                            WakeLockUtils.setTimeout(newWakeLock, -1L);
                            WakeLockReleaser.trackLock(newWakeLock);
                        }
                    }
                }
                // Set before updateModel so that call sees the current earpiece state.
                sensorTracker.isEarpiece = endedEarpiece;
                InCallSensorTracker.updateModel(sensorTracker, callModel);
            }
            case 6 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                Object stateObject = resolver.requireModel(State.CONVERTER);
                Preconditions2.checkResultNotNull(stateObject);
                State state = (State) stateObject;
                CallStateFlags callStateFlags = (CallStateFlags) this.target;
                // The flags are cleared only on a transition into 0. For example, 4 to 0 clears
                // them, but 0 to 0 does not.
                if (callStateFlags.lastCallState != state.callState && state.callState == 0) {
                    callStateFlags.pending = false;
                    callStateFlags.counter = 0;
                }
                callStateFlags.lastCallState = state.callState;
            }
            case 1 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                // Clears the flag on every update in state 0, not only on the transition.
                if (((State) resolver.requireModel(State.CONVERTER)).callState != 0) {
                    return;
                }
                ((ConnectionFlagHolder) this.target).active = false;
            }
            case 12 -> {
                boolean hasScreenShare = false;
                Preconditions2.checkNotNullAt(resolver, 0);
                CallModel callModel = (CallModel) resolver.getModel(CallModel.CONVERTER);
                CallGridController callGridController = (CallGridController) this.target;
                // Computed before the null check, but it is cached only when a model exists.
                boolean isPendingCall = ((CallStateProvider) callGridController.overlayProvider.provider.get()).state instanceof PendingCallState;
                if (callModel == null) {
                    return;
                }
                // Recomputes only when inCallState or pending status differs from the cached pair,
                // and both are then cached.
                if (callModel.inCallState != callGridController.layoutMode || isPendingCall != callGridController.isDetached) {
                    callGridController.layoutMode = callModel.inCallState;
                    callGridController.isDetached = isPendingCall;
                    FbSharedPreferences preferences = (FbSharedPreferences) callGridController.notificationProvider.provider.get();
                    PrefKey rtcStatsOverlayPref = (PrefKey) PrefNamespace.STATS.extend("rtc_stats_overlay");
                    // The overlay preference defaults to false when unset.
                    boolean isStatsOverlayEnabled = preferences.getBoolean(rtcStatsOverlayPref, false);
                    boolean isOverlayVisible = false;
                    if (isStatsOverlayEnabled) {
                        ParticipantState participantState = callGridController.tileRenderState;
                        CallParticipant localParticipant = null;
                        // The participant is either self or found by the stored user key's id. A
                        // null key or id finds no participant.
                        if (participantState.useSelf) {
                            localParticipant = callModel.selfParticipant;
                        } else {
                            UserKey localParticipantId = participantState.userKey;
                            if (localParticipantId != null) {
                                String id = localParticipantId.id;
                                if (id != null) {
                                    localParticipant = CallModelUtils.findParticipant(callModel, id);
                                }
                            }
                        }
                        boolean hasParticipant = localParticipant != null;
                        boolean localParticipantInMeeting = localParticipant != null && localParticipant.state == 7;
                        // The overlay shows only when the preference is on, the participant exists
                        // with state 7, and inCallState is 7.
                        if (hasParticipant && localParticipantInMeeting && callModel.inCallState == 7) {
                            isOverlayVisible = true;
                        }
                    }
                    callGridController.isOverlayVisible = isOverlayVisible;
                    if (callGridController.tileRenderState.useSelf) {
                        ParticipantViewState viewState = null;
                        // Gate off posts only in layout mode 0, with hasScreenShare false. Gate on
                        // always posts, with hasScreenShare true. Gate off in any other mode posts
                        // nothing.
                        if (callGridController.layoutMode == 0 && !GridFeatureGates.forContext(callGridController.getSessionContext()).isEnabled()) {
                            viewState = CallGridController.buildState(callGridController);
                        } else if (GridFeatureGates.forContext(callGridController.getSessionContext()).isEnabled()) {
                            viewState = CallGridController.buildState(callGridController);
                            hasScreenShare = true;
                        }
                        if (viewState != null) {
                            viewState.hasScreenShare = hasScreenShare;
                            callGridController.postUpdate(new TileUpdateEvent(viewState));
                        }
                    } else {
                        // The non-self path runs these five refreshes in this order.
                        CallGridController.updateRemoteMute(callGridController);
                        CallGridController.updateCallState(callGridController);
                        CallGridController.updateScreenShare(callGridController);
                        CallGridController.updateTileMode(callGridController);
                        CallGridController.updateSubtitle(callGridController);
                    }
                    // Any layout other than 7 posts an extra state with renderOverride cleared, so
                    // the self path in mode 0 can post two events in one update.
                    if (callGridController.layoutMode != 7) {
                        ParticipantViewState resetState = CallGridController.buildState(callGridController);
                        resetState.renderOverride = null;
                        callGridController.postUpdate(new TileUpdateEvent(resetState));
                    }
                }
            }
            case 5 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                CallModel callModel = (CallModel) resolver.getModel(CallModel.CONVERTER);
                if (callModel == null) {
                    return;
                }
                InCallTracker inCallTracker = (InCallTracker) this.target;
                // While the gate is off, lastInCallState is not updated, so the first update after
                // the gate turns on compares against an older value.
                if (!((CoplayFeatureGate) inCallTracker.featureFlags.provider.get()).enabled()) {
                    return;
                }
                // State 0 clears the ended flag, 7 calls onCallEnded, and every other change is
                // only cached.
                if (callModel.inCallState != inCallTracker.lastInCallState) {
                    if (callModel.inCallState == 0) {
                        inCallTracker.ended = false;
                    } else if (callModel.inCallState == 7) {
                        InCallTracker.onCallEnded(inCallTracker);
                    }
                    inCallTracker.lastInCallState = callModel.inCallState;
                }
            }
            case 8 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                State state = (State) resolver.requireModel(State.CONVERTER);
                AudioModel audioModel = (AudioModel) resolver.getModel(AudioModel.CONVERTER);
                // A missing or null route leaves the cached route unchanged. Only a different
                // non-null route notifies.
                if (audioModel != null) {
                    AudioOutputRoute route = audioModel.activeAudioOutputRoute;
                    if (route != null) {
                        PipActivityController routeController = (PipActivityController) this.target;
                        if (!route.equals(routeController.outputRoute)) {
                            routeController.outputRoute = route;
                            PipActivityController.notifyChanged(routeController);
                        }
                    }
                }
                PipActivityController pipController = (PipActivityController) this.target;
                CallModel callModel = (CallModel) resolver.getModel(CallModel.CONVERTER);
                // Computed before the cached mode and video flag are overwritten. notifyChanged
                // can therefore run twice in one update, once for the route and once here.
                boolean majorChange = (CallModelUtils.getCallMode(callModel) != pipController.lastCallMode) || (CallModelUtils.isVideoCall(callModel) != pipController.lastVideoCall);
                pipController.lastCallMode = CallModelUtils.getCallMode(callModel);
                pipController.lastVideoCall = CallModelUtils.isVideoCall(callModel);
                if (majorChange) {
                    PipActivityController.notifyChanged(pipController);
                }
                // State 4 while the activity is in picture-in-picture finishes that activity.
                if (state.callState == 4 && pipController.activity != null && pipController.activity.isInPictureInPictureMode()) {
                    Activity activity = pipController.activity;
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            case 13 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                State appModel = (State) resolver.requireModel(State.CONVERTER);
                String localCallId = appModel.localCallId;
                // An active call with a non-empty local call id records that id. Otherwise the
                // tracker is cleared.
                if (appModel.isActive && localCallId != null && localCallId.length() != 0) {
                    AppDeathTracker.record(AppDeathEvent.CALL_ID, localCallId);
                } else {
                    AppDeathTracker inactiveTracker = (AppDeathTracker) this.target;
                    inactiveTracker.clear();
                }
                AppDeathTracker appDeathTracker = (AppDeathTracker) this.target;
                int lastCallState = appDeathTracker.lastCallState;
                int newCallState = appModel.callState;
                // A state change is logged and recorded as a decimal string. For example, 0 to 4
                // logs "CallState 0 -> 4" and records "4".
                if (lastCallState != newCallState) {
                    ErrorLogger6.logFormatted("RtcAppDeathObserver", "RsysAppModel onModelUpdate, CallState %d -> %d", lastCallState, newCallState);
                    int recordedCallState = appModel.callState;
                    appDeathTracker.lastCallState = recordedCallState;
                    AppDeathTracker.record(AppDeathEvent.CALL_STATE, String.valueOf(recordedCallState));
                }
            }
            case 0 -> {
                Preconditions2.checkNotNull(resolver);
                // The registry is cleared only in state 0, under its own monitor.
                if (((State) resolver.requireModel(State.CONVERTER)).callState != 0) {
                    return;
                }
                ClassRegistryHolder classRegistryHolder = (ClassRegistryHolder) this.target;
                ClassRegistry classRegistry = classRegistryHolder.registry;
                synchronized (classRegistry) {
                    classRegistry.clear();
                }
            }
            case 14 -> {
                Preconditions2.checkNotNull(resolver);
                State state = (State) resolver.requireModel(State.CONVERTER);
                CallModel callModel = (CallModel) resolver.getModel(CallModel.CONVERTER);
                ValueContextPair activeSessionContextPair = (ValueContextPair) this.target;
                int lastState = activeSessionContextPair.lastState;
                // Leaving state 4 or 0 for any other state ends the session for targetKey. For
                // example, 0 to 2 ends it.
                if (lastState == 4 || lastState == 0) {
                    int currentState = state.callState;
                    if (currentState != 4 && currentState != 0) {
                        InternalHelpers.getSessionManager(activeSessionContextPair.targetProvider).endSession(activeSessionContextPair.targetKey);
                    }
                }
                // Entering 4 or 0 from another state notifies. For example, 2 to 4 notifies, while
                // 4 to 0 does neither.
                if (activeSessionContextPair.lastState != 4 && activeSessionContextPair.lastState != 0 && (state.callState == 4 || state.callState == 0)) {
                    activeSessionContextPair.notifyChanged();
                }
                // Updated before the CallModel check, so state transitions are tracked even when
                // no model exists.
                activeSessionContextPair.lastState = state.callState;
                // True for a direct call or for an invite that requested video.
                boolean isDirect = CallModelUtils.isDirectCall(callModel) || (callModel != null && callModel.inviteRequestedVideo);
                if (callModel == null) {
                    return;
                }
                // Notifies when inCallState or that flag differs from the cached pair, then caches
                // both.
                if (activeSessionContextPair.lastInCallState != callModel.inCallState || activeSessionContextPair.lastWasVideo != isDirect) {
                    activeSessionContextPair.lastWasVideo = isDirect;
                    activeSessionContextPair.lastInCallState = callModel.inCallState;
                    activeSessionContextPair.notifyChanged();
                }
            }
            case 7 -> {
                Preconditions2.checkNotNull(resolver);
                ScreenShareNotifier notifier = (ScreenShareNotifier) this.target;
                // All handling for this kind lives in onUpdate.
                ScreenShareNotifier.onUpdate(notifier, resolver);
            }
            case 15 -> {
                Preconditions2.checkNotNullAt(resolver, 0);
                State state = (State) resolver.requireModel(State.CONVERTER);
                DurationTracker durationTracker = (DurationTracker) this.target;
                int lastCallState = durationTracker.lastCallState;
                int currentCallState = state.callState;
                // Acts only on a transition into state 4. It calls reset(false) first, then reads
                // pipDurationMs, so the logged value is whatever reset leaves.
                if (lastCallState != currentCallState) {
                    boolean isInPip = currentCallState == 4;
                    if (isInPip) {
                        durationTracker.reset(false);
                        if (durationTracker.pipDurationMs > 0) {
                            CallEventLogger callLogger = InternalHelpers.getCallEventLogger(durationTracker.loggerProvider);
                            long durationMs = durationTracker.pipDurationMs;
                            CallEventRecorder continuation = CallEventRecorder.getInstance();
                            FbUserSession session = callLogger.session;
                            ImmutableMap<String, String> values = ImmutableMap.of("duration", String.valueOf(durationMs));
                            // For example, a duration of 1500 is logged under PIP_DURATION with
                            // the map {"duration": "1500"}.
                            continuation.record(session, new DurationEvent(values, "PIP_DURATION"), "PIP_DURATION");
                        }
                    }
                }
                // Cached on every update, so only transitions trigger logging.
                durationTracker.lastCallState = state.callState;
            }
        }
    }

    @Override
    public String getName() {
        // Labels must stay aligned with the case numbers in onModelUpdate. The default label
        // matches the default branch's RsysCallLifecycle target.
        return switch (this.kind) {
            case 0 -> "EffectAvailabilitySharedStateImpl";
            case 1 -> "VideoExpressionLoader";
            case 2 -> "ScreenShareControllerImpl";
            case 3 -> "RtcBugReportMiscDataMapProvider";
            case 4 -> "ActiveCallSharedStateImpl";
            case 5 -> "CoplayStateSyncTopicManager";
            case 6 -> "EffectViewSharedStateImpl";
            case 7 -> "MediaGridRsysPresenter";
            case 8 -> "PictureInPictureActivityController";
            case 9 -> "ScreenSharingLauncher";
            case 10 -> "InCallSensorManager";
            case 11 -> "VolumeStreamAudioOutputRouteChangedListener";
            case 12 -> "ParticipantPresenter";
            case 13 -> "RtcAppDeathObserver";
            case 14 -> "CallStatusBarPresenter";
            case 15 -> "RtcPiPLogger";
            case 16 -> "MissedCallLifecycle";
            default -> "RsysCallLifecycle";
        };
    }
}
