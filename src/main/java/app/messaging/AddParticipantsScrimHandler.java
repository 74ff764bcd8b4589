/*
 * Runs a scrim action against every registered ScrimContactsHandler and ORs their results. Action
 * 0 logs the add and records a trackable-item event for thread suggestions. It then starts the
 * scrim countdown directly, or first shows a blocking or confirming dialog, depending on the
 * active call's thread. Action 1 logs the cancel, clears the scrim state, stops and drops the
 * item's countdown timer and records state 1. Other actions send an invite mutation for the thread
 * item's participant and record state 3. Each handler keeps at most one open dialog in
 * callScrimHandler.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.analytics.model.RtcListItemTrackableItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AddParticipantsScrimHandler {

    /**
     * The set is copy-on-write, so onScrimAction iterates a snapshot. Handlers added or removed
     * meanwhile neither throw nor affect the current pass.
     */
    public final java.util.Set handlers = new CopyOnWriteArraySet();

    // Action 0 adds the participant, 1 cancels the add, any other value invites to the meetup.
    public final boolean onScrimAction(Context context, ScrimItem itemKind, Integer action) {
        // True when at least one handler reported the action handled; false when no handlers are
        // registered.
        boolean result = false;
        for (ScrimContactsHandler handler : (Iterable<ScrimContactsHandler>) this.handlers) {
            boolean handleAction;
            // The Integer is unboxed here, so a null action throws NullPointerException once any
            // handler is registered.
            switch (action.intValue()) {
                case 0:
                    FbUserSession session = handler.userSession;
                    CallEventLogger eventLogger = (CallEventLogger) SessionServices.getForSession(session, 147986);
                    ServiceLocator7.ensureOpen(handler.callGuard);

                    // Only a ThreadItem counts as a suggestion. Such an item logs
                    // trigger_add_participant_scrim_suggestion, and any other item logs
                    // trigger_add_participant_scrim_unset.
                    boolean isThreadItem = itemKind instanceof ThreadItem;
                    String trigger = isThreadItem ? "suggestion" : "unset";
                    eventLogger.logEvent("SCRIM_ADD_PEOPLE", ImmutableMap.of("trigger", StringConcat.concat("trigger_add_participant_scrim_", trigger)));
                    TrackableItemLogger itemLogger = (TrackableItemLogger) ServiceLocator7.get(handler.endGuard);
                    RtcListItemTrackableItem item = null;
                    // A trackable item exists only for a ThreadItem whose participant has a user
                    // id; without one, nothing goes to the item logger.
                    if (isThreadItem) {
                        String str = ((ThreadItem) itemKind).participant.userId;
                        if (str != null) {
                            item = new RtcListItemTrackableItem(EntryPoint.VIDEO_FIRST_ENTRY, str, "suggestion", -1, -1);
                        }
                    }
                    if (item != null) {
                        QuickEvent event = RectFactory.newEvent(
                                ContactAvatarCache.getInstance(SessionServiceGetters.getLoggerContext(itemLogger.contextRef)),
                                SharedStrings.get(2313));
                        // Fields are attached and flushed only for sampled events; unsampled
                        // events get nothing written.
                        if (event.isSampled()) {
                            TrackableItemLogger.addItemFields(event, item);
                            event.putString("surface", "video_tab");
                            event.addField("session_id", TrackableItemLogger.getSessionId(itemLogger));
                            event.putString(PooledStrings.get(112), "video");
                            event.flush();
                        }
                        item.toString();
                    }
                    // The warning logic applies only to a ThreadItem with a user id, during an
                    // active, unfinished call that has a thread summary. Every other path starts
                    // the countdown at once.
                    if (isThreadItem) {
                        String str = ((ThreadItem) itemKind).participant.userId;
                        if (str != null) {
                            CallSettings activeManagedSettings = InternalHelpers.getActiveCall(session);
                            if (!activeManagedSettings.isFinished() && activeManagedSettings.isActive()) {
                                ThreadSummary currentThread = activeManagedSettings.getThreadSummary();
                                if (currentThread != null) {
                                    List participantIds = ThreadSummaryUtils.getParticipantIds(currentThread);
                                    // A plain equals scan of the thread's participant ids; a null
                                    // list counts as the participant not yet being present.
                                    boolean alreadyInThread = false;
                                    if (participantIds != null) {
                                        Iterator it = participantIds.iterator();
                                        while (it.hasNext()) {
                                            if (str.equals(it.next())) {
                                                alreadyInThread = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Someone already in the thread needs no warning, so the
                                    // countdown starts right away.
                                    if (alreadyInThread) {
                                        handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                                    } else {
                                        // Adding is blocked only when isBroadcastAdmin holds for
                                        // the thread and announcements are not enabled. An admin
                                        // with announcements off is blocked; an admin with them
                                        // on, or a non-admin, is not.
                                        boolean blockAdd = false;
                                        boolean isBroadcastAdmin = ((BroadcastChannelAdminUtil) ServiceLocator7.get(handler.timerGuard)).isBroadcastAdmin(currentThread);
                                        if (isBroadcastAdmin) {
                                            boolean isBroadcastChannelAnnouncementEnabled = MessagingHelpers.isAnnouncementEnabled(handler.timerGuard, currentThread);
                                            blockAdd = !isBroadcastChannelAnnouncementEnabled;
                                        }

                                        // Presence is looked up by the thread key string, which is
                                        // null when the thread has no key.
                                        PresenceCache presenceCache = (PresenceCache) SessionServices.getForSession(session, 131527);
                                        ThreadKey key = currentThread.threadKey;
                                        String str2 = null;
                                        if (key != null) {
                                            str2 = ThreadKeys.toKeyString(key);
                                        }
                                        PresenceEntry presenceEntry = (PresenceEntry) presenceCache.entries.get(str2);
                                        // The blocking dialog offers only a positive button, and
                                        // the handler reports false without starting a countdown.
                                        if (blockAdd) {
                                            DialogBuilder builder = MessagingHelpers.newDialogBuilder(context, handler.startGuard);
                                            builder.setMessage(2132036491);
                                            builder.setPositiveButton(new DialogClickListener(7));
                                            BuiltDialog dialog = builder.create();
                                            // Any dialog still held by the handler is dismissed
                                            // first, so only the newest one stays referenced and
                                            // shown.
                                            Dialog field = handler.callScrimHandler;
                                            if (field != null) {
                                                field.dismiss();
                                                handler.callScrimHandler = null;
                                            }
                                            handler.callScrimHandler = dialog;
                                            dialog.show();
                                            handleAction = false;
                                        } else if (!ThreadKey.isWarningExempt(key)
                                                && (presenceEntry == null || !presenceEntry.active)
                                                && !currentThread.getThreadCapabilities().warningSuppressed) {
                                            // This warning shows when the thread key is not
                                            // exempt, there is no active presence entry for the
                                            // thread, and the thread's capabilities don't suppress
                                            // warnings.
                                            DialogBuilder builder2 = MessagingHelpers.newDialogBuilder(context, handler.startGuard);
                                            builder2.setMessage(2132036490);
                                            builder2.setPositiveButton(new ConfirmAddListener(2, context, session, itemKind, handler));
                                            builder2.setNegativeButton(new DialogClickListener(6));
                                            BuiltDialog dialog2 = builder2.create();
                                            Dialog field2 = handler.callScrimHandler;
                                            if (field2 != null) {
                                                field2.dismiss();
                                                handler.callScrimHandler = null;
                                            }
                                            handler.callScrimHandler = dialog2;
                                            dialog2.show();
                                            // Marks on the call's event session that the warning
                                            // was shown. The handler reports false, and this path
                                            // starts no countdown.
                                            CallEventLogger eventLogger3 = (CallEventLogger) SessionServices.getForSession(session, 147986);
                                            CallEventRecorder.getInstance().mark(eventLogger3.sessionKey, "ADD_NEW_PARTICIPANT_WARNING_SHOWN");
                                            handleAction = false;
                                        } else {
                                            // No warning is needed, so this fact is marked on the
                                            // event session and the countdown starts.
                                            CallEventLogger eventLogger2 = (CallEventLogger) SessionServices.getForSession(session, 147986);
                                            CallEventRecorder.getInstance().mark(eventLogger2.sessionKey, "EXPANSION_ADD_NEW_PARTICIPANT_WARNING_NOT_SHOWN");
                                            handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                                        }
                                    }
                                } else {
                                    handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                                }
                            } else {
                                handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                            }
                        } else {
                            handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                        }
                    } else {
                        handleAction = ScrimContactsHandler.startScrimCountdown(session, itemKind, handler);
                    }
                    break;
                // Cancel clears the item's scrim state before stopping its timer, then records
                // state 1 and returns that update's result.
                case 1:
                    FbUserSession session2 = handler.userSession;
                    CallEventLogger eventLogger4 = (CallEventLogger) SessionServices.getForSession(session2, 147986);
                    ServiceLocator7.ensureOpen(handler.callGuard);
                    String cancelTrigger = itemKind instanceof ThreadItem ? "suggestion" : "unset";
                    eventLogger4.logEvent("SCRIM_CANCEL_ADD", ImmutableMap.of("trigger", StringConcat.concat("trigger_cancel_add_participant_scrim_", cancelTrigger)));
                    ScrimContactsHandler.clearScrimState(session2, itemKind, handler);
                    ServiceLocator7.ensureOpen(handler.callGuard);
                    // remove finds a timer only if it was stored under this same string key; when
                    // none is found, the stop step is skipped.
                    String str3 = ObjectStrings.asString(ScrimKeys.forItem(session2, itemKind));
                    ScrimTimer timer = (ScrimTimer) handler.scrimTimers.remove(str3);
                    if (timer != null) {
                        CountDownTimer countDownTimer = timer.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The reference is cleared after cancel, so the ScrimTimer no longer holds
                        // the stopped CountDownTimer.
                        timer.countDownTimer = null;
                    }
                    handleAction = ScrimContactsHandler.updateScrimState(session2, itemKind, handler, 1);
                    break;
                // Any other action value invites the participant to the current meetup. This works
                // only for a ThreadItem; any other item throws.
                default:
                    FbUserSession session3 = handler.userSession;
                    if (!(itemKind instanceof ThreadItem)) {
                        throw CoroutineUtils.newUnsupportedException();
                    }
                    String participantId = ((ThreadItem) itemKind).participant.userId;
                    // A participant without a user id can't be invited, so the handler reports
                    // false and the scrim state is left untouched.
                    if (participantId == null) {
                        handleAction = false;
                    } else {
                        List invitedIds = Collections.singletonList(participantId);
                        FunnelLogger funnelLogger = SessionServiceGetters.getFunnelLogger(session3);
                        MeetupState meetupState = CallStateGetters.getMeetupState(session3);
                        MeetupInviter inviter = (MeetupInviter) ServiceLocator7.get(handler.inviterRef);
                        String meetupUri = meetupState.getMeetupUri();
                        // A null meetup URI throws, and a blank one skips the mutation.
                        if (meetupUri == null) {
                            throw CollectionFactory.newMissingValueException();
                        }
                        String funnelSessionId = funnelLogger.getFunnelSessionId();
                        if (StringUtils.isBlank(meetupUri)) {
                            IllegalArgumentException error = CollectionFactory.newIllegalArgumentException(StringTable.get(1001));
                            new FailedResult(error);
                        } else {
                            // The input carries the meetup URI and a one-element id list, plus the
                            // funnel session id only when there is one.
                            MutationInput input = new MutationInput(73);
                            input.setStringValue(meetupUri, "meetup_uri");
                            input.setList("invited_participant_ids", invitedIds);
                            if (funnelSessionId != null) {
                                input.putString("funnel_session_id", funnelSessionId);
                            }
                            GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet()();
                            paramSet.setParam(input, "data");
                            GraphQlMutation mutation = new GraphQlMutation(InviteParticipantsResponse.class, "InviteParticipantsToMeetupMutation", null, "data",
                                    "fbandroid", -1375019854, 192, 1255853998L, 1255853998L, false, true);
                            ((GraphQlQuery) mutation).params = paramSet;
                            // The mutation runs for the session, and its result callback runs on
                            // the inviter's executor; this method doesn't wait for it.
                            FutureListeners.addCallback(ContinuationHelper.mutate(mutation, session3),
                                    ServiceLocator7.getExecutor(inviter.executorRef), new MergedCallback(112));
                        }
                        // State 3 is recorded and true is returned for every participant that has
                        // a user id.
                        ScrimContactsHandler.updateScrimState(session3, itemKind, handler, 3);
                        handleAction = true;
                    }
                    break;
            }
            // ORing keeps a true from an earlier handler even when later handlers return false.
            result |= handleAction;
        }
        return result;
    }
}
