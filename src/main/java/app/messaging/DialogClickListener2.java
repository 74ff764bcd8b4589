/*
 * Routes a click on a dialog button to one of 33 behaviours, chosen by the caseIndex fixed when
 * the listener is built, and acts on the untyped target and payload it was given. Each branch
 * casts those two objects to the types it expects, so the code that builds the listener must pair
 * caseIndex with matching objects, or the click fails with a ClassCastException. Most branches log
 * an analytics event and then act: start a request whose LiveData result is observed against a
 * lifecycle owner, submit a block or report, resume a suspended coroutine, or dismiss or close a
 * dialog. Cases 20 and 21 only set up state inside the switch and break out to shared code after
 * it, which leaves a thread while a progress dialog is shown. postListener builds a listener and
 * attaches it to a DialogBuilder under a button index.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.plugins.core.threadsettings.clickhandler.disconnect.HatchDisconnectClickHandler;
import com.facebook.messaging.blocking.AskToUnblockDialogFragment;
import com.facebook.messaging.blocking.params.BlockUnblockParams;
import com.facebook.messaging.channels.pause.model.PauseDuration;
import com.facebook.messaging.communitymessaging.adminactions.logging.AdminActionsLoggingExtras;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatheader.RequestToJoinChatHeaderImplementation;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoincommunityheader.RequestToJoinCommunityHeaderImplementation;
import com.facebook.messaging.composer.block.CantReplyDialogFragment;
import com.facebook.messaging.groups.threadactions.AdminActionDialogFragment;
import com.facebook.messaging.homebase.threadsettings.HomebasePauseDurationDialogFragment;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photobucket.data.MomentParticipant;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Dialog click listener shared by many screens; caseIndex selects which handler runs.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 through 32 have their own case, and any other value,
     * negative ones included, falls to the default branch, which logs a reachability event. The
     * value never changes after construction, so one instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * Their real types depend on caseIndex and are checked only by the casts in onClick, so a
     * wrong pairing is found only when the button is pressed. Some branches read only one of the
     * two, for example case 2 uses only payload and case 0 reads both.
     */
    public final Object target, payload;

    /**
     * The parameter order differs from the field order: payload comes first, then receiver, which
     * is stored as target. Nothing is checked here, so null or mismatched objects are accepted and
     * fail later, if at all, inside onClick.
     */
    public DialogClickListener2(Object payload, Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = receiver;
        this.payload = payload;
    }

    /**
     * Builds a new listener for each call and registers it on the builder at buttonIndex. One
     * dialog can therefore hold several listeners that share a target but use different case
     * indices, as cases 16 and 17 do for a continue and a cancel button on the same prompt.
     */
    public static void postListener(DialogBuilder builder, Object payload, Object receiver, int caseIndex, int buttonIndex) {
        builder.addButton(new DialogClickListener2(payload, receiver, caseIndex), buttonIndex);
    }

    /**
     * The which argument is read only by case 24. The dialog argument is used only in cases 26 to
     * 29. Cases 28 and 29 check it for null first, while cases 26 and 27 call dismiss on it
     * directly.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // These locals are declared before the switch because cases 20 and 21 assign the leave and
        // progress ones and then break to the shared tail after the switch. Other locals here are
        // reused by groups of cases, such as the captain ones in cases 3 to 5 and the
        // member-action ones in cases 6 to 11.
        FbUserSession reachabilitySession;
        InteractionEvent interactionEvent;
        InteractionCategory interactionCategory;
        ReachabilityReason reachabilityReason;
        Object memberAction;
        ObserverHolder observerHolder;
        MutableLiveData data;
        LifecycleOwner lifecycleOwner;
        int observerId;
        CancellableContinuationImpl continuation;
        boolean confirmed;
        LeaveConfirmationHost leaveHost;
        FbUserSession leaveSession;
        ThreadKey leaveThreadKey;
        ProgressDialogFactory progressDialogFactory;
        Context progressContext;
        int progressMessageId;
        Object captainAction;
        MutableLiveData captainData;
        LifecycleOwner captainOwner;
        int captainObserverId;
        // Every branch returns from inside the switch except cases 20 and 21 when their host has a
        // non-null thread key. Only those two paths reach the progress-dialog code after the
        // switch, and that code relies on the locals they assigned.
        switch (this.caseIndex) {
            case 0:
                {
                    // Case 0 expects a disconnect click handler as target and passes the payload
                    // through unchanged as the disconnect argument.
                    HatchDisconnectClickHandler handler = (HatchDisconnectClickHandler) this.target;
                    Object disconnectArgument = this.payload;
                    // compareAndSet moves the handler's flag from false to true in one atomic
                    // step, so the disconnect starts at most once per handler. A repeated click,
                    // or a click on another listener that shares this handler, finds the flag
                    // already true and returns without launching anything.
                    if (handler.disconnectStarted.compareAndSet(false, true)) {
                        // Each launch gets its own scope built from a job created with false. The
                        // handler, the argument and the trailing 1 are passed on as they are.
                        HatchDisconnector.launchDisconnect(disconnectArgument, handler,
                                JobScopeFactory.create(JobFactory.createJob(false)), 1);
                        return;
                    }
                    return;
                }
            case 1:
                {
                    // Case 1 expects the block parameters as payload and the unblock prompt
                    // fragment as target, and reports the blockee from the unblock prompt.
                    BlockUnblockParams params = (BlockUnblockParams) this.payload;
                    AskToUnblockDialogFragment unblockFragment = (AskToUnblockDialogFragment) this.target;
                    // The blockee is turned into its id string, which becomes the subject of the
                    // report built below.
                    String blockeeId = MessagingUtils.getIdString(params.blockee);
                    // requireContext throws IllegalStateException when the fragment is no longer
                    // attached, so a click that arrives after detachment fails here before any
                    // report is sent.
                    LazyService callbackService = LazyInjector.create(unblockFragment.requireContext(), 131641);
                    FbUserSession fbUserSession = unblockFragment.fbUserSession;
                    // The session field is read and null-checked twice, once to resolve the
                    // submitter and again for the submit call. Either read finding null throws
                    // IllegalStateException and stops the report.
                    if (fbUserSession == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    ReportSubmitter submitter = (ReportSubmitter) ServiceLocator.getService(fbUserSession, 115145);
                    // The report gets a null first argument, the unblock-prompt entry point, the
                    // blockee id and false. The result is delivered to an UnblockCallback that
                    // wraps the lazy service resolved above with mode 0.
                    ReportParams reportParams = ReportParams.create(null, EntryPoint.UNBLOCK_PROMPT, blockeeId, false);
                    FbUserSession submitSession = unblockFragment.fbUserSession;
                    if (submitSession == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    submitter.submit(submitSession, reportParams, new UnblockCallback(callbackService, 0));
                    return;
                }
            // Case 2 only forwards the fixed code 1001 to the payload's onEdit and ignores the
            // target.
            case 2:
                ((EditListener) this.payload).onEdit(1001);
                return;
            case 3:
                {
                    // Cases 3, 4 and 5 have the same shape. Each logs a community event built from
                    // the target's thread data, queries a chat-captain role change for the member,
                    // and observes the result. They differ in their event strings, the Integer
                    // constant passed to the query, and the observer id: 52, 53 and 54.
                    CancelChatCaptainInviteImplementation cancelInvite = (CancelChatCaptainInviteImplementation) this.target;
                    captainAction = cancelInvite;
                    TraceLogger traceLogger = SpacingFactory.getTraceLogger(cancelInvite.loggerLazy);
                    FbUserSession fbUserSession = cancelInvite.fbUserSession;
                    MemberActionsData memberActionsData = cancelInvite.memberActionsData;
                    ThreadSummary threadSummary = memberActionsData.threadSummary;
                    String threadKeyString = null;
                    ThreadKey parentKey;
                    String parentKeyString;
                    Long lastActivityTime;
                    // The parent key string is set only when the summary and its parent key are
                    // both present. The last activity time is computed whenever a summary exists,
                    // even without a parent key, so a summary that has no parent still logs its
                    // activity time.
                    if (threadSummary != null && (parentKey = threadSummary.parentThreadKey) != null) {
                        parentKeyString = RuntimeHelpers.getKeyString(parentKey);
                        lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                    } else {
                        parentKeyString = null;
                        if (threadSummary == null) {
                            lastActivityTime = null;
                        } else {
                            lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                        }
                    }
                    // String.valueOf on a null Long gives the text "null". With no summary, the
                    // log therefore records the string "null" rather than a Java null.
                    String lastActivityString = String.valueOf(lastActivityTime);
                    if (threadSummary != null) {
                        ThreadKey threadKey = threadSummary.threadKey;
                        if (threadKey != null) {
                            threadKeyString = RuntimeHelpers.getKeyString(threadKey);
                        }
                    }
                    String userId = cancelInvite.user.id;
                    // The secondary data attached to the member-action data becomes the extras map
                    // of the log model. Whether a null value gives an empty map is up to the
                    // converter.
                    Map loggingExtras = LoggingExtrasConverter.toMap(memberActionsData.secondaryData);
                    traceLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, parentKeyString, lastActivityString, threadKeyString, userId, "cancel_invite_button",
                            "cancel_chat_host_invite_popup", "cancel_chat_host_invite_confirmed",
                            "profile_bottom_sheet", null, loggingExtras));
                    // Logging happens before this point, so a failure in any of the steps below
                    // still leaves the event recorded.
                    DataProvider dataProvider = MessagingUiHelpers.getDataProvider((ScopedSession) this.payload);
                    Integer num = IntConstants.THIRTEENTH;
                    ThreadSummary currentSummary = cancelInvite.memberActionsData.threadSummary;
                    // The logging above accepted a missing summary, but the query needs one. A
                    // null summary here throws NullPointerException after the event was already
                    // logged.
                    if (currentSummary == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    // The query gets a one-element list holding the thread key converted to a
                    // long, plus the invited user's long id as the final argument.
                    List participants = Collections.singletonList(ResultWrapper.keyToLong(currentSummary.threadKey));
                    long hostId = AppointmentEventHelper.getLongId(cancelInvite.user);
                    captainData = dataProvider.queryList(ChannelRole.CHAT_CAPTAIN, num, participants, hostId);
                    captainOwner = cancelInvite.lifecycleOwner;
                    // The observer id tells the shared observer which of the three captain actions
                    // produced the LiveData, so each of cases 3, 4 and 5 must keep a distinct
                    // value.
                    captainObserverId = 52;
                    CaptainResultObserver.observeData(captainOwner, captainData, captainAction, captainObserverId);
                    return;
                }
            case 4:
                {
                    InviteChatCaptainImplementation invite = (InviteChatCaptainImplementation) this.target;
                    captainAction = invite;
                    TraceLogger traceLogger = SpacingFactory.getTraceLogger(invite.loggerLazy);
                    FbUserSession fbUserSession = invite.fbUserSession;
                    MemberActionsData memberActionsData = invite.memberActionsData;
                    ThreadSummary threadSummary = memberActionsData.threadSummary;
                    String threadKeyString = null;
                    ThreadKey parentKey;
                    String parentKeyString;
                    Long lastActivityTime;
                    // This is the same key and activity-time extraction as case 3, with the same
                    // null handling.
                    if (threadSummary != null && (parentKey = threadSummary.parentThreadKey) != null) {
                        parentKeyString = RuntimeHelpers.getKeyString(parentKey);
                        lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                    } else {
                        parentKeyString = null;
                        if (threadSummary == null) {
                            lastActivityTime = null;
                        } else {
                            lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                        }
                    }
                    String lastActivityString = String.valueOf(lastActivityTime);
                    if (threadSummary != null) {
                        ThreadKey threadKey = threadSummary.threadKey;
                        if (threadKey != null) {
                            threadKeyString = RuntimeHelpers.getKeyString(threadKey);
                        }
                    }
                    String userId = invite.user.id;
                    Map loggingExtras = LoggingExtrasConverter.toMap(memberActionsData.secondaryData);
                    traceLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, parentKeyString, lastActivityString, threadKeyString, userId, "send_invite_button",
                            "invite_chat_host_popup", "invite_to_be_admin_confirmed", "profile_bottom_sheet", null, loggingExtras));
                    // As in case 3, the payload must be a ScopedSession. The logging above has
                    // already run by the time this cast is checked.
                    DataProvider dataProvider = MessagingUiHelpers.getDataProvider((ScopedSession) this.payload);
                    // Apart from the target's own data, this constant is the only query argument
                    // that separates case 4 from case 3, which uses THIRTEENTH, and from case 5,
                    // which uses SECOND.
                    Integer num = IntConstants.FIRST;
                    ThreadSummary currentSummary = invite.memberActionsData.threadSummary;
                    if (currentSummary == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    List participants = Collections.singletonList(ResultWrapper.keyToLong(currentSummary.threadKey));
                    long hostId = AppointmentEventHelper.getLongId(invite.user);
                    captainData = dataProvider.queryList(ChannelRole.CHAT_CAPTAIN, num, participants, hostId);
                    captainOwner = invite.lifecycleOwner;
                    // Observer id 53 belongs to the invite action.
                    captainObserverId = 53;
                    CaptainResultObserver.observeData(captainOwner, captainData, captainAction, captainObserverId);
                    return;
                }
            case 5:
                {
                    RemoveChatCaptainImplementation removeChatCaptainImplementation = (RemoveChatCaptainImplementation) this.target;
                    captainAction = removeChatCaptainImplementation;
                    TraceLogger traceLogger = SpacingFactory.getTraceLogger(removeChatCaptainImplementation.loggerLazy);
                    FbUserSession fbUserSession = removeChatCaptainImplementation.fbUserSession;
                    MemberActionsData memberActionsData = removeChatCaptainImplementation.memberActionsData;
                    ThreadSummary threadSummary = memberActionsData.threadSummary;
                    String threadKeyString = null;
                    ThreadKey parentKey;
                    String parentKeyString;
                    Long lastActivityTime;
                    // This is the same extraction as case 3, repeated for the remove action.
                    if (threadSummary != null && (parentKey = threadSummary.parentThreadKey) != null) {
                        parentKeyString = RuntimeHelpers.getKeyString(parentKey);
                        lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                    } else {
                        parentKeyString = null;
                        if (threadSummary == null) {
                            lastActivityTime = null;
                        } else {
                            lastActivityTime = MessagingUtils.getLastActivityTime(threadSummary);
                        }
                    }
                    String lastActivityString = String.valueOf(lastActivityTime);
                    if (threadSummary != null) {
                        ThreadKey threadKey = threadSummary.threadKey;
                        if (threadKey != null) {
                            threadKeyString = RuntimeHelpers.getKeyString(threadKey);
                        }
                    }
                    String userId = removeChatCaptainImplementation.user.id;
                    Map loggingExtras = LoggingExtrasConverter.toMap(memberActionsData.secondaryData);
                    // Unlike cases 3 and 4, the button name comes from string resource 179 rather
                    // than a literal, so the logged value depends on the resource table.
                    String removeButtonName = StringResources.getString(179);
                    traceLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, parentKeyString, lastActivityString, threadKeyString, userId, removeButtonName, "remove_chat_host_popup",
                            "remove_chat_host_confirmed", "profile_bottom_sheet", null, loggingExtras));
                    DataProvider dataProvider = MessagingUiHelpers.getDataProvider((ScopedSession) this.payload);
                    Integer num = IntConstants.SECOND;
                    ThreadSummary currentSummary = removeChatCaptainImplementation.memberActionsData.threadSummary;
                    // A missing summary throws here, after logging, just as in cases 3 and 4.
                    if (currentSummary == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    List participants = Collections.singletonList(ResultWrapper.keyToLong(currentSummary.threadKey));
                    long hostId = AppointmentEventHelper.getLongId(removeChatCaptainImplementation.user);
                    captainData = dataProvider.queryList(ChannelRole.CHAT_CAPTAIN, num, participants, hostId);
                    captainOwner = removeChatCaptainImplementation.lifecycleOwner;
                    // Observer id 54 belongs to the remove action.
                    captainObserverId = 54;
                    CaptainResultObserver.observeData(captainOwner, captainData, captainAction, captainObserverId);
                    return;
                }
            case 6:
                {
                    // Cases 6 through 11 handle member-role menu items. Each expects an
                    // ObserverHolder as payload, and when it is null the branch does nothing: no
                    // log, no request and no observer.
                    AddModeratorMenuItemImplementation moderatorMenuItem = (AddModeratorMenuItemImplementation) this.target;
                    memberAction = moderatorMenuItem;
                    FbUserSession fbUserSession = moderatorMenuItem.fbUserSession;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(moderatorMenuItem.loggerLazy);
                        FbUserSession logSession = moderatorMenuItem.fbUserSession;
                        // In case 6 the group and member ids are plain fields. Cases 7 to 11
                        // instead read them through delegates indexed into a PROPERTIES array.
                        String group = String.valueOf(moderatorMenuItem.groupId);
                        String menuItem = String.valueOf(moderatorMenuItem.memberId);
                        Long l = moderatorMenuItem.threadId;
                        String extrasEntryPoint = null;
                        // The thread id may be null. The helper is given null as its fallback, so
                        // the log field stays null rather than becoming the text "null" as in
                        // cases 3 to 5.
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = moderatorMenuItem.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = moderatorMenuItem.memberActionsData.secondaryData;
                        // The entry point is filled only when secondary data is present and parses
                        // into admin logging extras. Otherwise the log carries a null entry point.
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(logSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "send_invite_to_add_mod_button", "add_mod_popup", "invite_to_be_moderator_confirmed",
                                extrasEntryPoint, null, null));
                        // The leading integer differs among the queryData branches: 2 here, 0 in
                        // case 9, 1 in case 10 and 3 in case 11. It is passed along with the
                        // member id, the group id and the user's long id.
                        data = MessagingUiHelpers.getDataProvider(fbUserSession)
                                .queryData(2, moderatorMenuItem.memberId, moderatorMenuItem.groupId, AppointmentEventHelper.getLongId(moderatorMenuItem.user));
                        lifecycleOwner = observerHolder.owner;
                        observerId = 22;
                        // Observer ids 22 to 27 map cases 6 to 11 one to one, and the holder's
                        // owner is the lifecycle that scopes the observation.
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 7:
                {
                    // Cases 7 and 8 build their request themselves instead of calling queryData.
                    // Each creates an empty LiveData, wraps it in a mailbox result task, runs it
                    // on API handle 0 through a cancellable future, and registers a callback that
                    // carries the action details.
                    CancelAdminInviteMenuItemImplementation adminInviteMenuItem = (CancelAdminInviteMenuItemImplementation) this.target;
                    memberAction = adminInviteMenuItem;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        // Here the data provider is resolved before logging. Case 8 resolves it
                        // afterwards, so a lookup failure in case 8 happens only after the event
                        // has been logged.
                        DataProvider dataProvider = (DataProvider) ServiceLocator.getService(adminInviteMenuItem.fbUserSession, 115757);
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(adminInviteMenuItem.loggerLazy);
                        FbUserSession fbUserSession = adminInviteMenuItem.fbUserSession;
                        ArrayAccessor groupIdDelegate = adminInviteMenuItem.groupIdDelegate;
                        PropertyRef[] properties = CancelAdminInviteMenuItemImplementation.PROPERTIES;
                        // Index 1 of PROPERTIES addresses the group id and index 2 the member id.
                        // The values are read as strings for the log and again as longs for the
                        // request.
                        String group = ArrayAccessor.getStringAt(groupIdDelegate, properties, 1);
                        String menuItem = ArrayAccessor.getStringAt(adminInviteMenuItem.memberIdDelegate, properties, 2);
                        Long l = adminInviteMenuItem.threadId;
                        String extrasEntryPoint = null;
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = adminInviteMenuItem.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = adminInviteMenuItem.memberActionsData.secondaryData;
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "confirm_to_cancel_admin_invite_button", "cancel_admin_popup",
                                "cancel_admin_invite_confirmed", extrasEntryPoint, null, null));
                        long invitee = ArrayAccessor.getLongAt(adminInviteMenuItem.memberIdDelegate, properties, 2);
                        long host = ArrayAccessor.getLongAt(adminInviteMenuItem.groupIdDelegate, properties, 1);
                        long communityId = AppointmentEventHelper.getLongId(adminInviteMenuItem.user);
                        data = MessagingUtils.createLiveData();
                        CommunityLoggerProvider communityLoggerProvider = ArgChecker.getLoggerProvider(dataProvider.userSession);
                        // The host and invitee ids are combined into one long, host first, and
                        // passed to the callback. Swapping the arguments would change the value
                        // the callback receives.
                        long combinedLong = ThreadSettingsHelpers.combineLongs(host, invitee);
                        // The result task code is 51 for this cancel-admin action and 52 for the
                        // cancel-moderator action in case 8.
                        MailboxResultTask resultTask = MailboxResultTask.create(data, dataProvider, 51);
                        MailboxApiHandle handle = communityLoggerProvider.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl future = CancellableTask.create(handle, resultTask);
                        // Callback mode 2 marks cancelling an admin invite, while case 8 uses mode
                        // 3. The same future and handle are passed to the helper, together with
                        // false.
                        RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxOperationCallback(communityLoggerProvider, future, 2, combinedLong, communityId), false);
                        lifecycleOwner = observerHolder.owner;
                        observerId = 23;
                        // The observer is attached after the request is issued. The LiveData was
                        // created empty, so the observer only sees values the result task posts
                        // later.
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 8:
                {
                    CancelModeratorInviteMenuItemImplementation moderatorInviteMenuItem = (CancelModeratorInviteMenuItemImplementation) this.target;
                    memberAction = moderatorInviteMenuItem;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(moderatorInviteMenuItem.loggerLazy);
                        FbUserSession fbUserSession = moderatorInviteMenuItem.fbUserSession;
                        ArrayAccessor groupIdDelegate = moderatorInviteMenuItem.groupIdDelegate;
                        PropertyRef[] properties = CancelModeratorInviteMenuItemImplementation.PROPERTIES;
                        String group = ArrayAccessor.getStringAt(groupIdDelegate, properties, 1);
                        String menuItem = ArrayAccessor.getStringAt(moderatorInviteMenuItem.memberIdDelegate, properties, 2);
                        Long l = moderatorInviteMenuItem.threadId;
                        String extrasEntryPoint = null;
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = moderatorInviteMenuItem.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = moderatorInviteMenuItem.memberActionsData.secondaryData;
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "confirm_to_cancel_mod_invite_button", "cancel_mod_popup",
                                "cancel_moderator_invite_confirmed", extrasEntryPoint, null, null));
                        // Apart from when the provider is resolved, this request mirrors case 7
                        // with task code 52 and callback mode 3.
                        DataProvider dataProvider = (DataProvider) ServiceLocator.getService(moderatorInviteMenuItem.fbUserSession, 115757);
                        long invitee = ArrayAccessor.getLongAt(moderatorInviteMenuItem.memberIdDelegate, properties, 2);
                        long host = ArrayAccessor.getLongAt(moderatorInviteMenuItem.groupIdDelegate, properties, 1);
                        long communityId = AppointmentEventHelper.getLongId(moderatorInviteMenuItem.user);
                        data = MessagingUtils.createLiveData();
                        CommunityLoggerProvider communityLoggerProvider = ArgChecker.getLoggerProvider(dataProvider.userSession);
                        long combinedLong = ThreadSettingsHelpers.combineLongs(host, invitee);
                        MailboxResultTask resultTask = MailboxResultTask.create(data, dataProvider, 52);
                        MailboxApiHandle handle = communityLoggerProvider.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl future = CancellableTask.create(handle, resultTask);
                        RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxOperationCallback(communityLoggerProvider, future, 3, combinedLong, communityId), false);
                        lifecycleOwner = observerHolder.owner;
                        observerId = 24;
                        // Observer id 24 belongs to cancelling a moderator invite.
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 9:
                {
                    // Case 9 promotes a member to admin through queryData with leading code 0,
                    // reading the ids through the same delegates used for logging.
                    PromoteMemberToAdminMenuItemImplementation promoteMemberToAdmin = (PromoteMemberToAdminMenuItemImplementation) this.target;
                    memberAction = promoteMemberToAdmin;
                    FbUserSession fbUserSession = promoteMemberToAdmin.fbUserSession;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(promoteMemberToAdmin.loggerLazy);
                        FbUserSession logSession = promoteMemberToAdmin.fbUserSession;
                        ArrayAccessor groupIdDelegate = promoteMemberToAdmin.groupIdDelegate;
                        PropertyRef[] properties = PromoteMemberToAdminMenuItemImplementation.PROPERTIES;
                        String group = ArrayAccessor.getStringAt(groupIdDelegate, properties, 1);
                        String menuItem = ArrayAccessor.getStringAt(promoteMemberToAdmin.memberIdDelegate, properties, 2);
                        Long l = promoteMemberToAdmin.threadId;
                        String extrasEntryPoint = null;
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = promoteMemberToAdmin.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = promoteMemberToAdmin.memberActionsData.secondaryData;
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(logSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "send_invite_to_add_admin_button", "add_admin_popup", "invite_to_be_admin_confirmed",
                                extrasEntryPoint, null, null));
                        // The member id at index 2 comes before the group id at index 1 in the
                        // argument list, the same order as case 6's plain fields.
                        data = MessagingUiHelpers.getDataProvider(fbUserSession)
                                .queryData(0, ArrayAccessor.getLongAt(promoteMemberToAdmin.memberIdDelegate, properties, 2), ArrayAccessor.getLongAt(promoteMemberToAdmin.groupIdDelegate, properties, 1),
                                AppointmentEventHelper.getLongId(promoteMemberToAdmin.user));
                        lifecycleOwner = observerHolder.owner;
                        observerId = 25;
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 10:
                {
                    // Case 10 removes an admin. It mirrors case 9 with leading code 1 and observer
                    // id 26.
                    RemoveAdminMenuItemImplementation adminMenuItem = (RemoveAdminMenuItemImplementation) this.target;
                    memberAction = adminMenuItem;
                    FbUserSession fbUserSession = adminMenuItem.fbUserSession;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(adminMenuItem.loggerLazy);
                        FbUserSession logSession = adminMenuItem.fbUserSession;
                        ArrayAccessor groupIdDelegate = adminMenuItem.groupIdDelegate;
                        PropertyRef[] properties = RemoveAdminMenuItemImplementation.PROPERTIES;
                        String group = ArrayAccessor.getStringAt(groupIdDelegate, properties, 1);
                        String menuItem = ArrayAccessor.getStringAt(adminMenuItem.memberIdDelegate, properties, 2);
                        Long l = adminMenuItem.threadId;
                        String extrasEntryPoint = null;
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = adminMenuItem.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = adminMenuItem.memberActionsData.secondaryData;
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(logSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "confirm_to_remove_admin_button", "remove_admin_popup", "remove_as_admin_confirmed", extrasEntryPoint,
                                null, null));
                        data = MessagingUiHelpers.getDataProvider(fbUserSession)
                                .queryData(1, ArrayAccessor.getLongAt(adminMenuItem.memberIdDelegate, properties, 2), ArrayAccessor.getLongAt(adminMenuItem.groupIdDelegate, properties, 1),
                                AppointmentEventHelper.getLongId(adminMenuItem.user));
                        lifecycleOwner = observerHolder.owner;
                        observerId = 26;
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 11:
                {
                    // Case 11 removes a moderator. It mirrors case 9 with leading code 3 and
                    // observer id 27.
                    RemoveModeratorMenuItemImplementation moderatorMenuItem = (RemoveModeratorMenuItemImplementation) this.target;
                    memberAction = moderatorMenuItem;
                    FbUserSession fbUserSession = moderatorMenuItem.fbUserSession;
                    observerHolder = (ObserverHolder) this.payload;
                    if (observerHolder != null) {
                        TraceLogger traceLogger = SpacingFactory.getTraceLogger(moderatorMenuItem.loggerLazy);
                        FbUserSession logSession = moderatorMenuItem.fbUserSession;
                        ArrayAccessor groupIdDelegate = moderatorMenuItem.groupIdDelegate;
                        PropertyRef[] properties = RemoveModeratorMenuItemImplementation.PROPERTIES;
                        String group = ArrayAccessor.getStringAt(groupIdDelegate, properties, 1);
                        String menuItem = ArrayAccessor.getStringAt(moderatorMenuItem.memberIdDelegate, properties, 2);
                        Long l = moderatorMenuItem.threadId;
                        String extrasEntryPoint = null;
                        String threadIdString = MessagingHelpers.numberToStringOrDefault(l, null);
                        String userId = moderatorMenuItem.user.id;
                        ParcelableSecondaryData parcelableSecondaryData = moderatorMenuItem.memberActionsData.secondaryData;
                        if (parcelableSecondaryData != null) {
                            AdminActionsLoggingExtras adminActionsLoggingExtras = ArgChecker.parseLoggingExtras(parcelableSecondaryData);
                            if (adminActionsLoggingExtras != null) {
                                extrasEntryPoint = adminActionsLoggingExtras.entryPoint;
                            }
                        }
                        traceLogger.log(logSession,
                                new CommunityMessagingLoggerModel(null, null, group, menuItem, threadIdString, userId,
                                "confirm_to_remove_mod_button", "remove_mod_popup", "remove_moderator_confirmed", extrasEntryPoint,
                                null, null));
                        data = MessagingUiHelpers.getDataProvider(fbUserSession)
                                .queryData(3, ArrayAccessor.getLongAt(moderatorMenuItem.memberIdDelegate, properties, 2), ArrayAccessor.getLongAt(moderatorMenuItem.groupIdDelegate, properties, 1),
                                AppointmentEventHelper.getLongId(moderatorMenuItem.user));
                        lifecycleOwner = observerHolder.owner;
                        observerId = 27;
                        MemberActionResultObserver.observe(lifecycleOwner, data, memberAction, observerHolder, observerId);
                        return;
                    }
                    return;
                }
            case 12:
                {
                    // Case 12 resumes a paused chat. It expects the thread summary as payload and
                    // the settings row as target.
                    UnpauseChatThreadSettingRowImplementation row = (UnpauseChatThreadSettingRowImplementation) this.target;
                    // The canonical id of the summary's thread key is used both as the logged
                    // thread id and as the key for the pause-state update.
                    long threadId = ((ThreadSummary) this.payload).threadKey.getCanonicalId();
                    FbUserSession fbUserSession = row.fbUserSession;
                    CommunityLoggerProvider loggerProvider = (CommunityLoggerProvider) ServiceLocator.getService(fbUserSession, 65567);
                    // This trace logger comes from a shared helper rather than from a lazy field
                    // on the row, unlike cases 3 to 11.
                    TraceLogger traceLogger = UiHelpers.getTraceLogger();
                    String threadIdString = String.valueOf(threadId);
                    traceLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, null, null, threadIdString, null, "resume_button",
                            "resume_chat_confirmation_dialog", "resume_upgraded_group_chat", "thread_settings", null,
                            null));
                    // The pause state is set to NORMAL's value after the resume event is logged. A
                    // failure here therefore still leaves the event recorded.
                    loggerProvider.updatePauseState(PauseState.NORMAL.value, threadId);
                    return;
                }
            case 13:
                {
                    RequestToJoinChatHeaderImplementation header = (RequestToJoinChatHeaderImplementation) this.target;
                    // Case 13 passes false as the last argument, while the community header in
                    // case 14 takes no such flag. Both hand the payload's state holder to the
                    // header's confirmation handler.
                    RequestToJoinChatHeaderImplementation.onDialogConfirmed((MutableStateHolder2) this.payload, header, false);
                    return;
                }
            case 14:
                {
                    RequestToJoinCommunityHeaderImplementation header = (RequestToJoinCommunityHeaderImplementation) this.target;
                    RequestToJoinCommunityHeaderImplementation.onDialogConfirmed((MutableStateHolder2) this.payload, header);
                    return;
                }
            case 15:
                {
                    // Case 15 opens a help page about why replying is blocked, then closes the
                    // fragment's dialog.
                    CantReplyDialogFragment cantReplyFragment = (CantReplyDialogFragment) this.target;
                    BlockUtils blockUtils = cantReplyFragment.blockUtils;
                    // invalidOp is expected to throw for the missing blockUtils field. The
                    // following throw keeps this branch from continuing if it returns.
                    if (blockUtils == null) {
                        PrimitiveRanges4.invalidOp("blockUtils");
                        throw ThrowHelper.createAndThrow();
                    }
                    FbUserSession session = (FbUserSession) this.payload;
                    Context context = cantReplyFragment.getContext();
                    // getContext returns null once the fragment is detached, in which case the
                    // branch throws NullPointerException before opening anything.
                    if (context == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    PrimitiveRanges4.checkNotNull(session);
                    LinkLauncher linkLauncher = (LinkLauncher) LazyService.get(blockUtils.linkLauncherLazy);
                    blockUtils.helpProvider.get();
                    // The help URI is built from a fixed path, and the call is tagged with a
                    // caller label passed to the launcher.
                    linkLauncher.openLink(context, BlockUtils.buildHelpUri(blockUtils, "/help/example/1000000000000000"), session,
                            "BlockUtils.openLearnMoreLinkForCantReply");
                    // The dialog is closed only after the link launch returns, so an exception
                    // while opening the link leaves it open.
                    cantReplyFragment.closeDialog();
                    return;
                }
            // Cases 16 and 17 log continue or cancel and then resume the suspended caller with
            // true or false. The isActive check skips the resume when the continuation has already
            // been cancelled or resumed, since a second resume is not allowed.
            case 16:
                ((EventLogger11) LazyService.get(((PinSkipState) this.target).eventLoggerLazy)).logEvent("DEFAULT_EB_UPSELL_PIN_SKIP_ALERT_CONTINUE");
                continuation = (CancellableContinuationImpl) this.payload;
                if (continuation.isActive()) {
                    confirmed = true;
                    continuation.resumeWith(confirmed);
                    return;
                }
                return;
            case 17:
                ((EventLogger11) LazyService.get(((PinSkipState) this.target).eventLoggerLazy)).logEvent("DEFAULT_EB_UPSELL_PIN_SKIP_ALERT_CANCEL");
                continuation = (CancellableContinuationImpl) this.payload;
                if (continuation.isActive()) {
                    confirmed = false;
                    continuation.resumeWith(confirmed);
                    return;
                }
                return;
            case 18:
                {
                    // Case 18 runs the admin action chosen in the dialog. The payload is the
                    // action type, and the fragment must have a session and a thread key, or the
                    // branch throws IllegalStateException.
                    AdminActionDialogFragment dialogFragment = (AdminActionDialogFragment) this.target;
                    ContextStateHolderE contextStateHolderE = (ContextStateHolderE) Platform.getLazyObject(dialogFragment.stateHolderLazy);
                    FbUserSession fbUserSession = dialogFragment.fbUserSession;
                    if (fbUserSession == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    AdminActionType actionType = (AdminActionType) this.payload;
                    ThreadKey key = dialogFragment.threadKey;
                    if (key == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    ThreadSummary thread = dialogFragment.threadSummary;
                    AdminActionType leaveAndReport = AdminActionType.LEAVE_AND_REPORT;
                    LeaveAndReportCallback leaveCallback;
                    // The leave-and-report callback exists only for LEAVE_AND_REPORT. The ordinal
                    // 2 branch below requires it, so that ordinal must be this type or the branch
                    // throws.
                    if (actionType == leaveAndReport) {
                        leaveCallback = new LeaveAndReportCallback(dialogFragment);
                    } else {
                        leaveCallback = null;
                    }
                    AdminActionFlow actionFlow = dialogFragment.actionFlow;
                    // With no flow already set on the fragment, one is built from the context, the
                    // session and an ActionCallback in mode 4. It is kept only in the local
                    // variable here.
                    if (actionFlow == null) {
                        LazyService.ensureLoaded(dialogFragment.actionFlowLazy);
                        FbUserSession flowSession = dialogFragment.fbUserSession;
                        if (flowSession == null) {
                            throw ExceptionFactory.illegalState("Required value was null.");
                        }
                        actionFlow = FlowFactory.create(dialogFragment.requireContext(), flowSession, new ActionCallback(dialogFragment, 4));
                    }
                    FragmentManager fragmentHost = dialogFragment.getParentFragmentManager();
                    Context applicationContext = dialogFragment.requireContext();
                    // The thread type is null when there is no summary. It is passed to the dialog
                    // factory used for ordinal 0.
                    ThreadType2 threadType = thread != null ? thread.threadType : null;
                    // A null type only dismisses. Ordinal 0 shows a thread dialog, 1 performs
                    // request 1002, 2 runs leave-and-report, 3 performs request 1010, and higher
                    // ordinals do nothing beyond dismissing. Ordinals 1, 2 and 3 need a non-null
                    // summary.
                    if (actionType != null) {
                        int ordinal = actionType.ordinal();
                        if (ordinal != 0) {
                            int requestCode;
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    if (thread == null || leaveCallback == null) {
                                        throw ExceptionFactory.illegalState("Check failed.");
                                    }
                                    MarketplaceThreadData marketplaceData = thread.marketplaceThreadData;
                                    AdminActionDialogFragment callbackFragment;
                                    if (marketplaceData != null) {
                                        // The viewer id comes from a user key provider and is
                                        // compared with the seller and buyer ids stored on the
                                        // thread, either of which may be missing.
                                        String viewerId = ((UserKey) ServiceLocator2.getProvider(16710).get()).id;
                                        String secondaryUserId = null;
                                        MarketplaceThreadUserData primaryUser = marketplaceData.sellerData;
                                        String primaryUserId;
                                        if (primaryUser != null) {
                                            primaryUserId = primaryUser.userId;
                                        } else {
                                            primaryUserId = null;
                                        }
                                        MarketplaceThreadUserData secondaryUser = marketplaceData.buyerData;
                                        if (secondaryUser != null) {
                                            secondaryUserId = secondaryUser.userId;
                                        }
                                        ReportFlowLauncher reportFlow;
                                        ReportFlowListener flowListener;
                                        // A viewer who is the buyer, with a known seller, starts a
                                        // report on the seller and listens in mode 0. For example,
                                        // viewer "5", buyer "5" and seller "7" reports "7".
                                        if (StringCompare.areEqual(viewerId, secondaryUserId, true) && primaryUserId != null) {
                                            ReportFlowLauncher marketplaceFlow = (ReportFlowLauncher) contextStateHolderE.reportFlow.getValue();
                                            ReportReason reason = ReportReason.REPORT_PRIMARY_USER;
                                            ReportSource source = ReportSource.THREAD_LEAVE;
                                            MarketplaceReportFlow.start(fragmentHost, fbUserSession, reason, (MarketplaceReportFlow) marketplaceFlow, key, thread, source, IntConstants.FIRST, primaryUserId);
                                            reportFlow = (ReportFlowLauncher) contextStateHolderE.reportFlow.getValue();
                                            flowListener = new ReportFlowListener(leaveCallback, 0);
                                            reportFlow.addListener(flowListener);
                                        } else if (!StringCompare.areEqual(viewerId, primaryUserId, true) || secondaryUserId == null) {
                                            Logger4.warn("MarketplaceReporting", "Failed to start FRX for thread leave");
                                            callbackFragment = leaveCallback.fragment;
                                            callbackFragment.dismissDialog();
                                            AdminActionDialogFragment.finishLeave(callbackFragment);
                                        } else {
                                            // A seller viewer reports the buyer with reason
                                            // REPORT_SECONDARY_USER, and its listener uses mode 1.
                                            // Both report paths leave the dialog open until the
                                            // flow calls back.
                                            ReportFlowLauncher marketplaceFlow = (ReportFlowLauncher) contextStateHolderE.reportFlow.getValue();
                                            ReportReason reason = ReportReason.REPORT_SECONDARY_USER;
                                            ReportSource source = ReportSource.THREAD_LEAVE;
                                            MarketplaceReportFlow.start(fragmentHost, fbUserSession, reason, (MarketplaceReportFlow) marketplaceFlow, key, thread, source, IntConstants.FIRST, secondaryUserId);
                                            reportFlow = (ReportFlowLauncher) contextStateHolderE.reportFlow.getValue();
                                            flowListener = new ReportFlowListener(leaveCallback, 1);
                                            reportFlow.addListener(flowListener);
                                        }
                                    } else {
                                        // A thread without this data skips reporting: the dialog
                                        // is dismissed and the leave finishes at once.
                                        callbackFragment = leaveCallback.fragment;
                                        callbackFragment.dismissDialog();
                                        AdminActionDialogFragment.finishLeave(callbackFragment);
                                    }
                                } else if (ordinal == 3) {
                                    if (thread == null) {
                                        throw ExceptionFactory.illegalState("Check failed.");
                                    }
                                    requestCode = 1010;
                                    // Request code 1010 is passed to the action flow with false.
                                    // Ordinal 1 uses 1002.
                                    actionFlow.perform(key, requestCode, false);
                                }
                            } else {
                                if (thread == null) {
                                    throw ExceptionFactory.illegalState("Check failed.");
                                }
                                requestCode = 1002;
                                actionFlow.perform(key, requestCode, false);
                            }
                        } else {
                            ((ThreadDialogFactoryProvider) LazyService.get(contextStateHolderE.dialogFactoryLazy)).forSession(fbUserSession).create(applicationContext, key, null, threadType, -1).show();
                        }
                        // Leave-and-report dismisses itself once the report flow finishes.
                        if (actionType != leaveAndReport) {
                            dialogFragment.dismissDialog();
                        }
                    } else {
                        dialogFragment.dismissDialog();
                    }
                    // This check runs after dismissal and separately from the ordinal branch, so
                    // choosing an admin through the contextual profile still calls the chooser
                    // listener when one is registered.
                    if (actionType == AdminActionType.CHOOSE_ADMIN_VIA_CONTEXTUAL_PROFILE) {
                        AdminChooserListener chooserListener = dialogFragment.adminChooserListener;
                        if (chooserListener != null) {
                            chooserListener.onChooseAdmin();
                            return;
                        }
                    }
                    return;
                }
            case 19:
                {
                    List list = (List) this.payload;
                    HomebasePauseDurationDialogFragment dialogFragment = (HomebasePauseDurationDialogFragment) this.target;
                    // getOrNull returns null when the selected index is outside the list, for
                    // example index 4 in a three-item list, and the branch then ends without
                    // calling the listener.
                    Object option = ListUtils2.getOrNull(list, dialogFragment.selectedIndex);
                    if (option != null) {
                        Function1 listener = dialogFragment.onDurationSelected;
                        // When no duration listener is set, a valid selection is silently dropped.
                        if (listener != null) {
                            listener.invoke(option);
                            return;
                        }
                    }
                    return;
                }
            case 20:
                // Cases 20 and 21 log a leave labelled "channel" or "group" and differ otherwise
                // only in the progress message id they pass to the shared tail.
                leaveHost = (LeaveConfirmationHost) this.target;
                LeaveConfirmationHost.logLeaveAction(leaveHost, "channel");
                leaveSession = leaveHost.fbUserSession;
                // A missing session throws before the thread key is checked. A missing thread key
                // then returns quietly, with no progress dialog and no leave.
                if (leaveSession == null) {
                    throw ExceptionFactory.nullPointer();
                }
                leaveThreadKey = leaveHost.threadKey;
                if (leaveThreadKey != null) {
                    progressDialogFactory = MessagingHelpers.getDialogBuilderFactory();
                    progressContext = (Context) this.payload;
                    // The payload must be a Context. It and the message id are used only after the
                    // switch.
                    progressMessageId = 2132035199;
                    break;
                }
                return;
            case 21:
                leaveHost = (LeaveConfirmationHost) this.target;
                LeaveConfirmationHost.logLeaveAction(leaveHost, "group");
                leaveSession = leaveHost.fbUserSession;
                if (leaveSession == null) {
                    throw ExceptionFactory.nullPointer();
                }
                leaveThreadKey = leaveHost.threadKey;
                if (leaveThreadKey != null) {
                    progressDialogFactory = MessagingHelpers.getDialogBuilderFactory();
                    progressContext = (Context) this.payload;
                    progressMessageId = 2132035216;
                    break;
                }
                return;
            case 22:
                {
                    // Case 22 submits the user's block state for the report. It needs the
                    // controller, its fragment and the fragment's session all present, or it
                    // throws.
                    ReportController reportController = ((FeedbackReportFragment) this.target).reportController;
                    if (reportController == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    User user = (User) this.payload;
                    FeedbackReportFragment reportFragment = reportController.fragment;
                    if (reportFragment == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    FbUserSession fbUserSession = reportFragment.fbUserSession;
                    if (fbUserSession == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    BlockStateSubmitter blockStateSubmitter = (BlockStateSubmitter) ServiceLocator.getService(fbUserSession, 115146);
                    // The flag is true only when the user's block state equals FULLY_BLOCKED, and
                    // it is carried in the submitted parameters.
                    boolean fullyBlocked = Preconditions2.areEqual(user.getBlockState(), BlockState.FULLY_BLOCKED);
                    FbUserSession submitSession = reportFragment.fbUserSession;
                    if (submitSession == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    String displayName = MessagingUtils.getDisplayName(user);
                    ThreadKey threadKey = reportFragment.threadKey;
                    EntryPoint type = EntryPoint.FEEDBACK_REPORT;
                    String currentTimestamp = ProviderFactory.currentTimestamp();
                    BlockOptions blockOptions = BlockOptions.DEFAULT;
                    ThreadSummary threadSummary = reportFragment.threadSummary;
                    // The thread timestamp is null when the fragment has no summary. The display
                    // name and the current timestamp fill the other fields.
                    Long l = threadSummary != null ? threadSummary.timestampMs : null;
                    blockStateSubmitter.submit(submitSession, new ReportParams(blockOptions, threadKey, type, null, l, displayName, null, currentTimestamp, fullyBlocked, false), null);
                    return;
                }
            case 23:
                {
                    // Case 23 blocks the user from the report screen. It submits with the flag set
                    // to true and then tells the fragment the user was blocked.
                    ReportController reportController = ((FeedbackReportFragment) this.target).reportController;
                    if (reportController == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    User user = (User) this.payload;
                    String displayName = MessagingUtils.getDisplayName(user);
                    ThreadKey threadKey = reportController.threadKey;
                    EntryPoint type = EntryPoint.FEEDBACK_REPORT;
                    BlockOptions blockOptions = reportController.blockOptions;
                    ThreadSummary threadSummary = reportController.threadSummary;
                    Long l = threadSummary != null ? threadSummary.timestampMs : null;
                    // blockOptions must be non-null. It is checked here, after it was read and
                    // before the parameters are built.
                    PrimitiveRanges4.checkValueNotNull(blockOptions);
                    String currentTimestamp = ProviderFactory.currentTimestamp();
                    ReportParams reportParams = new ReportParams(blockOptions, threadKey, type, null, l, displayName, null, currentTimestamp, true, false);
                    FbUserSession fbUserSession = reportController.fbUserSession;
                    ((ReportSubmitter) ServiceLocator.getService(fbUserSession, 115145)).submit(fbUserSession, reportParams, null);
                    // The fragment is checked only after submission, so a missing fragment throws
                    // once the block has already been sent.
                    FeedbackReportFragment reportFragment = reportController.fragment;
                    if (reportFragment == null) {
                        throw ExceptionFactory.nullPointer();
                    }
                    reportFragment.onUserBlocked(user, true);
                    return;
                }
            case 24:
                {
                    // Case 24 turns the pressed row index into a selection result. Nothing happens
                    // when no listener is registered.
                    SelectionListener selectionListener = ((SelectionDialogHost) this.target).selectionListener;
                    if (selectionListener != null) {
                        boolean otherSelected;
                        SelectionResult result;
                        // The extra item after the listed options means "none of these".
                        if (which == ((AbstractCollection) this.payload).size()) {
                            // For a payload of three options, which 3 means the extra row and
                            // gives a null index with isOtherSelected true, while which 1 gives
                            // index 1 and false.
                            result = new SelectionResult(0);
                            result.selectedIndex = null;
                            otherSelected = true;
                        } else {
                            result = new SelectionResult(0);
                            result.selectedIndex = which;
                            otherSelected = false;
                        }
                        result.isOtherSelected = otherSelected;
                        selectionListener.onSelection(result);
                        return;
                    }
                    return;
                }
            case 25:
                // The consent helper is dismissed before the payload activity is finished.
                StoriesConsentHelper.dismiss((StoriesConsentHelper) this.target);
                ((Activity) this.payload).finish();
                return;
            case 26:
                // Case 26 dismisses the dialog before adding the payload participant through the
                // repository held by the view model.
                dialog.dismiss();
                ((ParticipantRepo) ((ParticipantViewModel) this.target).submitJob.getValue()).addParticipant((MomentParticipant) this.payload);
                return;
            case 27:
                {
                    // A missing session goes to failMissingSession, and the following throw keeps
                    // the branch from continuing.
                    FbUserSession session = ((SettingsHolder) this.target).session;
                    if (session == null) {
                        Platform.failMissingSession();
                        throw ThrowHelper.createAndThrow();
                    }
                    AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getLogger(session).createEvent(StringResources.getString(2152));
                    // The event is filled and logged only when it is sampled. The dialog is
                    // dismissed either way.
                    if (analyticsEvent.isSampled()) {
                        MessengerUtils.logPromodeEnablement(analyticsEvent);
                        MessagingUiHelpers.logEntryPoint(analyticsEvent, new EntryPointParams(0), "settings");
                    }
                    dialog.dismiss();
                    return;
                }
            case 28:
                {
                    // Case 28 pauses the thread indefinitely first, then logs for channel threads
                    // by entry point.
                    ThreadPauser threadPauser = (ThreadPauser) ServiceLocator2.getServiceById(115304);
                    ThreadActionData actionData = (ThreadActionData) this.target;
                    FbUserSession session = actionData.fbUserSession;
                    ThreadSummary threadSummary = (ThreadSummary) this.payload;
                    ThreadKey threadKey = Platform.getThreadKey(threadSummary);
                    threadPauser.pause(session, PauseDuration.DURATION_INDEFINITE, threadKey, null);
                    String entrypoint = actionData.entryPoint;
                    long threadId = threadKey.getCanonicalId();
                    // Only channel threads are logged. thread_details and thread_settings both map
                    // to the "thread_details" surface, delete_thread_dialog to
                    // "channel_delete_dialog" and thread_menu to "long_press_menu", and other
                    // entry points skip logging. A null entry point makes the string switch throw
                    // NullPointerException.
                    if (ChannelChecks.isChannelThread(threadSummary)) {
                        String surface = "thread_details";
                        int surfaceId;
                        switch (entrypoint) {
                            case "thread_details":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                surfaceId = ChannelEventLogger.surfaceIdFor(surface);
                                // Only the surface id varies between entries. Case 29 logs with
                                // 192 and 109 where this case uses 174 and 106.
                                ChannelEventLogger.log(session, threadId, null, null, null, 174, 2, 106, 50, surfaceId);
                                break;
                            case "delete_thread_dialog":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                surface = "channel_delete_dialog";
                                surfaceId = ChannelEventLogger.surfaceIdFor(surface);
                                ChannelEventLogger.log(session, threadId, null, null, null, 174, 2, 106, 50, surfaceId);
                                break;
                            case "thread_settings":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                surfaceId = ChannelEventLogger.surfaceIdFor(surface);
                                ChannelEventLogger.log(session, threadId, null, null, null, 174, 2, 106, 50, surfaceId);
                                break;
                            case "thread_menu":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                surface = "long_press_menu";
                                surfaceId = ChannelEventLogger.surfaceIdFor(surface);
                                ChannelEventLogger.log(session, threadId, null, null, null, 174, 2, 106, 50, surfaceId);
                                break;
                            default:
                                break;
                        }
                    }
                    // The dialog is dismissed only after the pause and logging. A failure in
                    // either leaves it open.
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            case 29:
                {
                    // Case 29 dismisses first and never pauses. An unknown entry point returns
                    // without logging.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ThreadActionData actionData = (ThreadActionData) this.target;
                    ThreadSummary threadSummary = (ThreadSummary) this.payload;
                    String entrypoint = actionData.entryPoint;
                    long threadId = threadSummary.threadKey.getCanonicalId();
                    if (ChannelChecks.isChannelThread(threadSummary)) {
                        String surface = "thread_details";
                        FbUserSession session;
                        switch (entrypoint) {
                            case "thread_details":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                session = actionData.fbUserSession;
                                break;
                            case "delete_thread_dialog":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                session = actionData.fbUserSession;
                                surface = "channel_delete_dialog";
                                break;
                            case "thread_settings":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                session = actionData.fbUserSession;
                                break;
                            case "thread_menu":
                                LazyService.ensureLoaded(actionData.loggerLazy);
                                session = actionData.fbUserSession;
                                surface = "long_press_menu";
                                break;
                            default:
                                return;
                        }
                        int surfaceId = ChannelEventLogger.surfaceIdFor(surface);
                        ChannelEventLogger.log(session, threadId, null, null, null, 192, 2, 109, 50, surfaceId);
                        return;
                    }
                    return;
                }
            case 30:
                {
                    // Case 30 logs a cancel, using the payload user's long id and the controller's
                    // entry point.
                    BlockDialogController controller = (BlockDialogController) this.target;
                    LazyService.ensureLoaded(controller.loggerLazy);
                    FbUserSession session = controller.fbUserSession;
                    long id = AppointmentEventHelper.getLongId((User) this.payload);
                    BlockDialogLogger.log(session, "block_dialog_cancel", controller.entryPoint, id);
                    return;
                }
            case 31:
                {
                    BlockDialogController controller = (BlockDialogController) this.target;
                    // Case 31 proceeds only with a blocked-thread state and a summary. It marks
                    // the state blocked, logs, and submits a block report with a BlockCallback in
                    // mode 1.
                    if (controller.blockedThreadState != null) {
                        LazyService.ensureLoaded(controller.loggerLazy);
                        FbUserSession session = controller.fbUserSession;
                        String userId = ((User) this.payload).id;
                        // The id is resolved from the user's id string, whereas case 30 uses
                        // getLongId on the user.
                        long id = ViewHelpers.resolveLongWithContext(userId);
                        BlockDialogLogger.log(session, "block_dialog_ok", controller.entryPoint, id);
                        BlockedThreadState blockedThreadState = controller.blockedThreadState;
                        if (blockedThreadState != null) {
                            ThreadSummary threadSummary = blockedThreadState.threadSummary;
                            if (threadSummary != null) {
                                blockedThreadState.blocked = true;
                                blockedThreadState.status = "blocked";
                                ServiceLocator2.getServiceById(115850);
                                ThreadKey key = threadSummary.threadKey;
                                EntryPoint type = EntryPoint.BLOCK_DIALOG;
                                BlockOptions blockOptions = BlockOptionsResolver.forThread(threadSummary);
                                Long l = threadSummary.timestampMs;
                                String currentTimestamp = ProviderFactory.currentTimestamp();
                                // Here the user id string fills the position that other branches
                                // fill with a display name.
                                ReportParams params = new ReportParams(blockOptions, key, type, null, l, userId, null, currentTimestamp, true, false);
                                ((ReportSubmitter) ServiceLocator.getService(session, 115145)).submit(session, params, new BlockCallback(session, blockedThreadState, 1));
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case 32:
                // Case 32 and the default branch differ only in the reachability reason: from
                // versus to an account of that rating.
                reachabilitySession = (FbUserSession) this.payload;
                interactionEvent = InteractionEvent.DONE_BUTTON_TAPPED;
                interactionCategory = InteractionCategory.INTERACTION;
                reachabilityReason = ReachabilityReason.UNREACHABLE_FROM_R_RATED_ACCOUNT_INTERACTION;
                ReachabilityLogger.log(reachabilityReason, interactionEvent, interactionCategory, reachabilitySession);
                return;
            default:
                reachabilitySession = (FbUserSession) this.payload;
                interactionEvent = InteractionEvent.DONE_BUTTON_TAPPED;
                interactionCategory = InteractionCategory.INTERACTION;
                reachabilityReason = ReachabilityReason.UNREACHABLE_TO_R_RATED_ACCOUNT_INTERACTION;
                ReachabilityLogger.log(reachabilityReason, interactionEvent, interactionCategory, reachabilitySession);
                return;
        }
        // Cases 20 and 21: leave the thread while a progress dialog is shown.
        ProgressDialogHandle progressDialog = progressDialogFactory.create(progressContext, progressMessageId);
        progressDialog.start();
        ((ThreadLeaver) ServiceLocator.getService(leaveSession, 114729)).leaveThread(leaveThreadKey);
        progressDialog.finish();
        // The leave confirmation dialog is closed last, after the progress dialog has finished.
        leaveHost.leaveDialog.close();
    }
}
