/*
 * Forwards the three lifecycle callbacks inherited from NoOpListener5 (runCleanup, runStart,
 * runUpdate) to one call-related object, picked by the integer kind fixed at construction. Each
 * callback switches on kind, casts target to the type that kind implies and calls that type's
 * static helpers. A kind that does not match target therefore fails with a ClassCastException only
 * when a callback runs. Kinds 2, 4 and 5 do the same thing in every callback. The other kinds
 * react differently per callback, and most of the ringing, call-id, ringtone-preference and
 * cleanup work sits in runUpdate's default branch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.rsys.call.gen.CallModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class CallStateTask extends NoOpListener5 {
    // Selects which kind of target this task forwards the callbacks to.
    public final int kind;
    /**
     * Receiver of the forwarded callbacks; every branch casts it without checking, so its runtime
     * type must match kind.
     */
    public final Object target;

    public CallStateTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // app.messaging.NoOpListener5
    public final void runCleanup() {
        // Kinds 0, 1, 3 and 6, and any kind not listed, do nothing on cleanup.
        switch (this.kind) {
            case 2:
                SessionCleaner.execute((SessionCleaner) this.target);
                break;
            case 4:
                CallPromptHandler.execute((CallPromptHandler) this.target);
                break;
            case 5:
                RingDispatcher.execute((RingDispatcher) this.target);
                break;
            case 6:
            default:
                break;
            case 7:
                CallGridController callGridController = (CallGridController) this.target;
                // Call state is refreshed before screen share; unlike runStart, no layout is
                // recomputed here.
                CallGridController.updateCallState(callGridController);
                CallGridController.updateScreenShare(callGridController);
                break;
            case 8:
                CallState2 callState2 = (CallState2) this.target;
                // The handler is reset only when the UI passes checkFlag(false), is active and is
                // in state 3 or 4. In that case a missing handler throws instead of skipping the
                // reset.
                if (callState2.callUi.checkFlag(false) && callState2.callUi.active) {
                    int state = callState2.callUi.state;
                    if (state == 4 || state == 3) {
                        CallHandler callHandler = callState2.callHandler;
                        if (callHandler == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        callHandler.reset();
                    }
                }
                // The cleanup list is only walked to require every entry to be non-null; the
                // entries are released in runUpdate's default branch.
                Iterator it = CallState2.getCleanups(callState2).iterator();
                Preconditions2.checkNotNull(it);
                while (it.hasNext()) {
                    Preconditions2.checkNotNull(it.next());
                }
                break;
        }
    }

    @Override // app.messaging.NoOpListener5
    public final void runStart() {
        // Kinds 0, 1 and 3 have no start action; kind 6 retries the connection here although it
        // does nothing on cleanup.
        switch (this.kind) {
            case 2:
                SessionCleaner.execute((SessionCleaner) this.target);
                break;
            case 4:
                CallPromptHandler.execute((CallPromptHandler) this.target);
                break;
            case 5:
                RingDispatcher.execute((RingDispatcher) this.target);
                break;
            case 6:
                ConnectionRetrier.execute((ConnectionRetrier) this.target);
                break;
            case 7:
                CallGridController callGridController = (CallGridController) this.target;
                // Reads the current call model by converting the session holder's call object with
                // CallModel.CONVERTER, so the provider must already yield a CallSessionHolder.
                CallModel callModel = (CallModel) ((CallSessionHolder) callGridController.callModelSource.provider.get()).getCallObject2().convert(CallModel.CONVERTER);
                LayoutState layoutState = CallGridController.getLayoutState(callGridController);
                // More than two participants select layout type 4, otherwise 1. For example, three
                // participants give 4, and a two-person call gives 1.
                layoutState.layoutType = CallModelUtils.getParticipants(callModel).size() > 2 ? 4 : 1;
                // The layout update is submitted before the display name, state, tile mode and
                // subtitle are refreshed.
                callGridController.submit(new LayoutUpdate(layoutState));
                CallGridController.updateDisplayName(callGridController);
                CallGridController.updateCallState(callGridController);
                CallGridController.updateTileMode(callGridController);
                CallGridController.updateSubtitle(callGridController);
                break;
            case 8:
                // Ringing is stopped only if a ring is still pending, so repeated starts do not
                // stop it twice.
                if (((CallState2) this.target).callUi.ringPending) {
                    CallState2.stopRinging((CallState2) this.target);
                    break;
                }
                break;
        }
    }

    @Override // app.messaging.NoOpListener5
    public final void runUpdate() {
        switch (this.kind) {
            case 0:
                TraceBundle traceBundle = (TraceBundle) this.target;
                Iterator it = ((CallStateList) traceBundle.snapshotSource.provider.get()).getAllSnapshots().iterator();
                Preconditions2.checkNotNull(it);
                // Counts snapshots that are active and carry INTERACTIVE_MULTIPLAYER. For example,
                // three active snapshots of which two have the flag give 2.
                int dispatchCallback = 0;
                while (it.hasNext()) {
                    CallStateSnapshot next = (CallStateSnapshot) it.next();
                    if (CallStateChecks.isActive(next)) {
                        traceBundle.sessionSource.provider.get();
                        if (CallStateChecks.hasFlag(CallCapability.INTERACTIVE_MULTIPLAYER, next)) {
                            dispatchCallback++;
                        }
                    }
                }
                ImmutableList participants = ImmutableList.copyOf(CallModelUtils.getActiveParticipants((CallModel) ((CallSessionHolder) traceBundle.sessionHolderSource.provider.get()).getCallObject2().convert(CallModel.CONVERTER)));
                // Nothing below runs unless the count differs from the one stored at the last
                // change, so an unchanged count keeps the stored participants too.
                if (dispatchCallback != traceBundle.previousCount) {
                    // A notification needs at least one thread-store item and a rising count; a
                    // falling count only updates the stored state.
                    if (((ThreadStore) traceBundle.threadStoreSource.provider.get()).getItems().size() > 0 && dispatchCallback > traceBundle.previousCount) {
                        // When there is no earlier participant list, notifyParticipants receives
                        // null instead of a collection of newcomers.
                        if (traceBundle.previousParticipants == null) {
                            ((ThreadNotifier) ServiceLocator7.get(traceBundle.notifierSource)).notifyParticipants(traceBundle.threadKey, ((StateHolder) traceBundle.stateSource.get()).getState(), null);
                        } else {
                            // Gathers only the participants missing from the earlier list. For
                            // example, earlier [A, B] and current [A, B, C] notify just C.
                            AbstractCollection notifyParticipants = CollectionFactory.newCollection();
                            Iterator it2 = participants.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                AbstractCollection collection = traceBundle.previousParticipants;
                                if (collection == null || !collection.contains(next2)) {
                                    notifyParticipants.add(next2);
                                }
                            }
                            ((ThreadNotifier) ServiceLocator7.get(traceBundle.notifierSource)).notifyParticipants(traceBundle.threadKey, ((StateHolder) traceBundle.stateSource.get()).getState(), notifyParticipants);
                        }
                    }
                    // Stored whether or not a notification went out, so the next change is
                    // compared against the latest participants and count.
                    traceBundle.previousParticipants = participants;
                    traceBundle.previousCount = dispatchCallback;
                    ImmutableList immutableList = traceBundle.pending;
                    if (immutableList == null) {
                        TraceBundle.dispatch(traceBundle, immutableList);
                        immutableList = ImmutableList.of();
                    }
                    TraceBundle.dispatch(traceBundle, immutableList);
                    break;
                }
                break;
            case 1:
                SubtitleSync subtitleSync = (SubtitleSync) this.target;
                // Subtitle sync runs only when enabledSource yields a non-null value.
                if (subtitleSync.enabledSource.provider.get() != null) {
                    ImmutableSet participantIds = ImmutableSet.copyOf(CallModelUtils.getParticipantIds((CallModel) ((CallSessionHolder) subtitleSync.callModelSource.provider.get()).getCallObject2().convert(CallModel.CONVERTER)));
                    Preconditions2.checkNotNull(participantIds);
                    Map map = subtitleSync.subtitleMap;
                    // Each participant that still has a subtitle entry but is no longer in the
                    // call is updated with 2 and -1. For example, map keys {a, b} and participants
                    // {b} update only a.
                    for (String participantId : (LinkedHashSet<String>) ListUtils.difference(map.keySet(), participantIds)) {
                        SubtitleSync.updateParticipant(subtitleSync, participantId, 2, StateUtils.unwrap(CoroutineUtils.getFromMap(participantId, map)), -1L);
                    }
                    break;
                }
                break;
            case 2:
                SessionCleaner.execute((SessionCleaner) this.target);
                break;
            case 3:
                CallSettingsHolder callSettingsHolder = (CallSettingsHolder) this.target;
                CallSettings settings = callSettingsHolder.callState;
                // A missing callState breaks a precondition and throws instead of skipping the
                // retry.
                if (settings == null) {
                    Preconditions2.checkState("callState");
                    throw ExceptionFactory.createAndThrow();
                }
                // A retry is scheduled only while the settings report that the call should ring.
                if (settings.shouldRing()) {
                    CallSettingsHolder.scheduleRetry(callSettingsHolder);
                    break;
                }
                break;
            case 4:
                CallPromptHandler.execute((CallPromptHandler) this.target);
                break;
            case 5:
                RingDispatcher.execute((RingDispatcher) this.target);
                break;
            case 6:
                ConnectionRetrier.execute((ConnectionRetrier) this.target);
                break;
            case 7:
                CallGridController.updateDisplayName((CallGridController) this.target);
                CallGridController.updateCallState((CallGridController) this.target);
                break;
            default:
                // Handles kind 8 and any kind not listed above.
                CallState2 callState2 = (CallState2) this.target;
                if (callState2.callUi.ringPending) {
                    CallState2.stopRinging(callState2);
                }
                // Fills a missing call id from the active snapshot; with no active snapshot the id
                // is set to null.
                if (callState2.callUi.getCallId() == null) {
                    CallStateSnapshot activeSnapshot = callState2.callStates.getActiveSnapshot();
                    callState2.callUi.setCallId(activeSnapshot == null ? null : activeSnapshot.info.callId);
                }
                CallModel callModelExtract = CallModelExtractor.extract(((CallSessionHolder) callState2.sessionHolderSource.get()).getCallObject2());
                // Ringtone-preference work happens only when the model reports exactly two remote
                // ids.
                if (CallModelUtils.getRemoteIds(callModelExtract).length == 2) {
                    CallStateList callStateList = callState2.callStates;
                    // With any snapshot count other than one, the ringtone is written; with
                    // exactly one snapshot, the else branch removes it.
                    if (callStateList.getSnapshots().size() != 1) {
                        Iterator it4 = callStateList.getRingingSnapshots().iterator();
                        Preconditions2.checkNotNull(it4);
                        while (it4.hasNext()) {
                            Object next3 = it4.next();
                            Preconditions2.checkNotNull(next3);
                            ParticipantCallStatus status = ((CallStateSnapshot) next3).info.getStatus();
                            Preconditions2.checkNotNull(status);
                            // Only the first snapshot with RINGING status counts; the loop breaks
                            // after it, whether or not anything was written.
                            if (status == ParticipantCallStatus.RINGING) {
                                // ringStarted limits the ringtone write to at most once per
                                // CallState2.
                                if (!callState2.ringStarted) {
                                    callState2.ringStarted = true;
                                    RingHandler ringHandler = (RingHandler) ServiceLocator7.get(callState2.ringServiceLocator);
                                    FbUserSession fbUserSession = callState2.userSession;
                                    String callId = String.valueOf(callState2.callUi.call_id);
                                    ThreadKey threadKey = callState2.callUi.threadKey;
                                    Preconditions2.checkParameterNotNull(fbUserSession);
                                    // Without a thread key, one is built with ThreadKey.A0W from
                                    // the call id and the viewer's user id, both parsed as longs.
                                    // A call id that is not numeric therefore throws
                                    // NumberFormatException.
                                    if (threadKey == null) {
                                        long parseLong = Long.parseLong(callId);
                                        String mUserId = ViewerContexts.get(fbUserSession).mUserId;
                                        Preconditions2.checkNotNull(mUserId);
                                        threadKey = ThreadKey.A0W(parseLong, Long.parseLong(mUserId));
                                    }
                                    if (!RingHandler.shouldSuppress(fbUserSession, threadKey, ringHandler, callId)) {
                                        PrefKey prefKey = PrefKeys.childOf(RingtoneConstants.ringtonePrefix, callId);
                                        List recipients = RingHandler.getCallRecipients(ringHandler, callId);
                                        PrefsEditor2 prefsEditor = ServiceLocator7.editPrefs(ringHandler.prefsSource);
                                        // Stores at most the first four recipients, joined by a
                                        // comma and space, under the call id's child of
                                        // ringtonePrefix. For example, six recipients store only
                                        // the first four.
                                        prefsEditor.putString(prefKey, MessagingHelpers2.joinItems(", ", ListUtils.takeFirst(recipients, Math.min(4, recipients.size()))));
                                        prefsEditor.commit();
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        // With exactly one snapshot, the stored ringtone value for this call id is
                        // removed and committed.
                        RingHandler ringHandler2 = (RingHandler) ServiceLocator7.get(callState2.ringServiceLocator);
                        String callId2 = String.valueOf(callState2.callUi.call_id);
                        PrefKey prefKey2 = (PrefKey) RingtoneConstants.ringtonePrefix.child(callId2);
                        PrefsEditor2 prefsEditorEdit2 = ((FbSharedPreferences) ringHandler2.prefsSource.provider.get()).edit();
                        prefsEditorEdit2.remove(prefKey2);
                        prefsEditorEdit2.commit();
                    }
                }
                // Every cleanup task is released on each update, after the ringing and preference
                // work.
                Iterator it5 = CallState2.getCleanups(callState2).iterator();
                Preconditions2.checkNotNull(it5);
                while (it5.hasNext()) {
                    Object next4 = it5.next();
                    Preconditions2.checkNotNull(next4);
                    ((CleanupTask) next4).release();
                }
                // Ring receipt is marked only for an incoming call that is ringing and whose
                // active call id equals the tracker's local id.
                if (!CallModelUtils.isOutgoing(callModelExtract) && CallModelUtils.isRinging(callModelExtract)) {
                    ActiveCallInfo activeCallInfo = ActiveCallStore.getActiveCall();
                    if (activeCallInfo != null) {
                        String str = activeCallInfo.callId;
                        if (str != null) {
                            RingTracker ringTracker = (RingTracker) callState2.ringTrackerSource.provider.get();
                            // marked limits the log line and the marker end to once per tracker;
                            // the call id's hashCode serves as the marker instance key.
                            if (str.equals(ringTracker.localId) && !ringTracker.marked) {
                                ringTracker.marked = true;
                                Object[] objArr = {str};
                                Logger4.log(StringTable13.getStringByIndex(975), "onRingReceived: localCallId=%s", objArr);
                                ServiceLocator7.safeGet(ringTracker.markerProvider).markerEnd(16263682, str.hashCode(), (short) 2);
                            }
                        }
                    }
                }
                break;
        }
    }
}
