/*
 * Routes each LiveData update to one of twenty-one handlers chosen by caseIndex. The handlers
 * cover channel creation and invites, nicknames, member lists, thread joining, banners, thread
 * deletion, reporting, blocking and shared-content tabs. The three captured objects give each
 * handler its context, and their types differ from case to case, so the caller must pair an index
 * with matching objects or the first update fails with ClassCastException. Many handlers detach
 * themselves once a usable value arrives, which makes them one-shot, while others, cases 2, 7 and
 * 16 among them, keep acting on every update. Handlers change state on the captured objects in
 * place, such as fragment fields, tab fields and shared flags.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.communitynickname.SetCommunityNicknameDialogFragment;
import com.facebook.messaging.communitymessaging.model.MemberActionsState;
import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.channeleditingoperation.ChatChannelCreationImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberlistitem.bannedmemberscountlistitem.BannedMembersCountListItemImplementation;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.data.repository.user.UserDataModel;
import com.facebook.messaging.events.plugins.qp.communitymessaging.CommunityEventBanner;
import com.facebook.messaging.groups.plugins.core.threadsettingsclickhandler.deletethread.ThreadSettingsDeleteThreadClickHandler;
import com.facebook.messaging.groups.plugins.core.threadsettingsclickhandler.showgroupmembers.ThreadSettingsSeeGroupMembersGroupClickHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.mutators.DeleteThreadDialogFragment;
import com.facebook.messaging.search.messages.MessageSearchActivity;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummary;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptofiles.tabcontent.AdvancedCryptoSharedFilesTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptolinks.tabcontent.AdvancedCryptoSharedLinksTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsclickhandler.ThreadSettingsFeedbackAndReportingClickHandler;
import com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsclickhandler.blockgroupmember.ThreadSettingsBlockGroupMemberClickHandler;
import com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsclickhandler.blockuser.ThreadSettingsBlockUserClickHandler;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;
import redex.$StoreFenceHelper;

/** Observer whose behaviour is selected by the case index given at construction. */
public final class CaseDispatchObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 19 have their own case, and any other value
     * falls into the default branch, which handles blocking a user.
     */
    public final int caseIndex;
    /**
     * The meaning and type of captured1 depend on caseIndex. Examples are a callback, a map key, a
     * LiveData to detach from, or a flag holder.
     */
    public final Object captured1;
    /**
     * In most cases captured2 is the owning component the handler works on: a fragment, click
     * handler, tab implementation, activity or presenter.
     */
    public final Object captured2;
    /**
     * The role of captured0 also varies by case. Examples are a listener, an AtomicReference to a
     * Future, a LifecycleOwner, a session or a LiveData.
     */
    public final Object captured0;

    /**
     * The constructor takes captured1 before captured0. Callers must therefore pass the objects as
     * (index, captured1, captured0, captured2), not in numeric order.
     */
    public CaseDispatchObserver(int caseIndex, Object captured1, Object captured0, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured0 = captured0;
    }

    /**
     * The type of value depends on the case: view state, String, List, ThreadSummaryDataModel,
     * Boolean, MemberActionsState, UserDataModel, or anything ThreadSettingsHelpers can turn into
     * a summary. A mismatched type throws ClassCastException before the branch does any work.
     */
    @Override
    public void onChanged(Object value) {
        // Each case reads the captured fields under its own types, and each branch ends with
        // break, so only one handler runs per update.
        switch (caseIndex) {
            // Channel creation progress. A creationState with ordinal 1 shows the progress
            // callback. Every other state clears the fragment's pending creation, hides the
            // progress and finishes through the operation listener.
            case 0:
                ChannelCreationViewState viewState = (ChannelCreationViewState) value;
                // The test compares the ordinal, not a named constant. Reordering the enum would
                // change which state shows progress.
                if (viewState.creationState.ordinal() == 1) {
                    OnboardingCallback slj = (OnboardingCallback) captured1;
                    if (slj != null) {
                        slj.showProgress();
                    }
                } else {
                    // Unlike captured1 and captured0, captured2 is not checked for null here, so
                    // this branch needs a live ChannelInviteFragment.
                    ChannelInviteFragment j = (ChannelInviteFragment) captured2;
                    // pendingCreation is cleared for every state other than ordinal 1, whether or
                    // not the listener is present.
                    j.pendingCreation = null;
                    OnboardingCallback slj = (OnboardingCallback) captured1;
                    if (slj != null) {
                        slj.hideProgress();
                    }
                    // A non-null listener is cast to InviteCallback to read its index and
                    // fragment. Any other ChannelOperationListener implementation would throw
                    // ClassCastException here.
                    ChannelOperationListener kn = (ChannelOperationListener) captured0;
                    if (kn != null) {
                        InviteCallback inviteCallback = (InviteCallback) kn;
                        ChannelInviteFragment inviteFragment = (ChannelInviteFragment) inviteCallback.captured0;
                        // Callback index 0 finishes with a false result. Index 3 calls popBackStack unless
                        // the fragment is already closing. Every other index finishes with true.
                        switch (inviteCallback.caseIndex) {
                            case 0:
                                ChannelInviteFragment.finishWithResult(inviteFragment, inviteFragment.getTag(), false);
                                break;
                            case 3:
                                // The pop is skipped when ChannelInviteFragment.isClosing reports
                                // the fragment as closing, so a fragment already on its way out
                                // does not pop a further back stack entry.
                                if (!ChannelInviteFragment.isClosing(inviteFragment)) {
                                    inviteFragment.getFragmentManager().popBackStack();
                                }
                                break;
                            default:
                                ChannelInviteFragment.finishWithResult(inviteFragment, inviteFragment.getTag(), true);
                                break;
                        }
                    }
                }
                break;
            // Nickname change. The value is turned into a non-null string, a receiver is resolved
            // from captured0, and a NicknameCallback holding the live data, the dialog fragment,
            // this observer and the nickname is posted to it. No other work happens inline.
            case 1:
                String nickname = ResultWrapper.toNonNullString(value);
                EventBus2 nicknameReceiver = (EventBus2) ServiceLocator7.resolve(captured0);
                SetCommunityNicknameDialogFragment nicknameFragment = (SetCommunityNicknameDialogFragment) captured2;
                MutableLiveData cs = (MutableLiveData) captured1;
                NicknameCallback nicknameCallback = new NicknameCallback(cs, nicknameFragment, this, nickname);
                nicknameReceiver.post(nicknameCallback);
                break;
            // Member list update. The controller in captured0 is refreshed only when the member
            // list actually changed or when this is the first value seen.
            case 2:
                List threadMembers = (List) value;
                Preconditions2.checkNotNull(threadMembers);
                MenuRedesignParams bz = (MenuRedesignParams) captured2;
                // getAndSet runs first on every update, so the first value always refreshes even
                // if an equal list is stored. Example: the first emission [a, b] finds initialized
                // false and refreshes; an equal second [a, b] finds it true and equal and is
                // skipped; a later [a] differs and refreshes.
                if (!(bz.initialized.getAndSet(true) && Preconditions2.areEqual(bz.membersByKey.get(captured1), threadMembers))) {
                    threadMembers.size();
                    // The list is stored under the captured1 key before refresh, so the next
                    // update compares against it.
                    bz.membersByKey.put(captured1, threadMembers);
                    MemberListController controller = (MemberListController) ((ControllerHolder) captured0).controller;
                    controller.refresh();
                }
                break;
            // Thread join. The handler waits for a non-null summary, then cancels the pending
            // Future, detaches and either opens, confirms or starts the join flow depending on
            // whether the viewer has already joined.
            case 3:
                ThreadSummaryDataModel dataModel = (ThreadSummaryDataModel) value;
                Preconditions2.checkParameter(dataModel, 0);
                ThreadSummary joinSummary = dataModel.threadSummary;
                if (joinSummary != null) {
                    // cancel(false) stops the Future from starting if it has not begun, but does
                    // not interrupt it if it is already running. A null reference is tolerated.
                    Future future = (Future) ((AtomicReference) captured0).get();
                    if (future != null) {
                        future.cancel(false);
                    }
                    // The observer detaches once a summary arrives, so later summaries for the
                    // same thread do not repeat the join.
                    MessagingUtils.removeObserver2(this, captured2);
                    ThreadJoinState sf = (ThreadJoinState) captured1;
                    ThreadJoinHelper ji = sf.joinHelper;
                    FbUserSession joinSession = sf.session;
                    Context context = sf.context;
                    FragmentManager xg = sf.fragmentManager;
                    String string = sf.joinSource;
                    int i = sf.joinBehavior;
                    Intent intent = sf.intent;
                    long l = sf.actionId;
                    long l2 = sf.timestamp;
                    ThreadJoinCallback kpw = sf.callback;
                    ThreadJoinLogger r = sf.logger;
                    // Joined channels are opened directly. Other joined threads go through
                    // ThreadCreateHandler when shouldHandle agrees, otherwise through an optional
                    // confirmation dialog wrapping the runnable.
                    if (joinSummary.isJoined) {
                        if (ThreadTypeChecks.isChannel(joinSummary)) {
                            ((ThreadOpener) ServiceLocator7.get(ji.threadOpener)).open(context, joinSession, joinSummary);
                        }
                        else {
                            JoinEligibility vv = (JoinEligibility) ServiceLocator7.get(ji.joinEligibility);
                            // The runnable is built with mode 0 here and with mode 1 in the
                            // not-joined branch; otherwise both take the same arguments.
                            JoinRunnable kle = new JoinRunnable(context, intent, joinSession, kpw, ji, r, joinSummary, 0, l, l2);
                            if (ThreadCreateHandler.shouldHandle(context, joinSession, joinSummary)) {
                                ((ThreadCreateHandler) ServiceLocator5.get(116314)).handle(context, xg, joinSession, joinSummary, 1);
                            }
                            else {
                                // When shouldConfirm returns true, the runnable is passed to a
                                // ConfirmListener on the dialog, so it runs only through that
                                // listener. Otherwise it is invoked immediately.
                                boolean needsConfirmation = ((ThreadActionsDialogState) ServiceLocator7.get(vv.checker)).shouldConfirm(joinSession, joinSummary);
                                if (needsConfirmation) {
                                    ConfirmListener n = new ConfirmListener(kle, 0);
                                    ((ConfirmationDialogFactory) ServiceLocator5.get(66149)).create(context, xg, joinSession, joinSummary, n).show(true);
                                }
                                else {
                                    kle.invoke();
                                }
                            }
                        }
                    }
                    else {
                        // The not-joined path parses joinSource to an Integer and maps
                        // joinBehavior to a JoinBehavior constant before starting JoinFlow.
                        Integer integer = JoinSourceParser.parse(string);
                        JoinBehavior[] values = JoinBehavior.values();
                        int length = values.length;
                        JoinBehavior lhs = JoinBehavior.DEFAULT;
                        int index = 0;
                        // Linear scan over JoinBehavior.values() for the first constant whose
                        // intValue equals joinBehavior. With no match, lhs stays DEFAULT. For
                        // example, a joinBehavior that no constant carries is annotated as
                        // DEFAULT's string.
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            JoinBehavior lhs2 = values[index];
                            if (lhs2.intValue == i) {
                                lhs = lhs2;
                                break;
                            }
                            index++;
                        }
                        ReportMutator y = (ReportMutator) ServiceLocator6.get(196616);
                        ReportMutator y2 = (ReportMutator) ServiceLocator6.get(196617);
                        String key = lhs.toString();
                        // Both report mutators get the same join_behavior annotation, taken from
                        // the constant's toString.
                        y.setAnnotation("join_behavior", key);
                        y2.setAnnotation("join_behavior", key);
                        JoinFlow jes = (JoinFlow) ServiceLocator7.get(ji.joinFlow);
                        // Lifecycle owner lookup: the FbFragmentActivity found from the context if
                        // there is one. Otherwise it is the last fragment of the fragment manager,
                        // but only if that fragment is a LifecycleOwner. Otherwise it is null,
                        // which JoinFlow.start then receives.
                        Object lifecycleSource = (FbFragmentActivity) ActivityCaster.findActivity(context, FbFragmentActivity.class);
                        LifecycleOwner co2;
                        // The assignment inside the condition only runs when no activity was
                        // found. A null last fragment fails instanceof, which also yields null.
                        if (lifecycleSource == null && !((lifecycleSource = ListUtils.lastOrNull(RuntimeHelpers.getFragments(xg))) instanceof LifecycleOwner)) {
                            co2 = null;
                        }
                        else {
                            co2 = (LifecycleOwner) lifecycleSource;
                        }
                        JoinRunnable kle = new JoinRunnable(context, intent, joinSession, kpw, ji, r, joinSummary, 1, l, l2);
                        JoinFlow.start(context, xg, co2, LoggerEntryPoint.UNKNOWN, joinSession, null, jes, lhs, joinSummary, integer, null, kle);
                    }
                }
                break;
            // Channel creation result. Success opens or reports the new thread. Failure reports an
            // error title and message. Both paths then log a result code when a log context
            // exists.
            case 4:
                CommunityMessagingThreadSummary obs = (CommunityMessagingThreadSummary) value;
                // captured1 is released before the result is inspected, so it is released on
                // success and on failure alike.
                MessagingUtils.release(captured1);
                boolean created = obs.success;
                if (created) {
                    ChatChannelCreationImplementation implementation = (ChatChannelCreationImplementation) captured2;
                    // When openThreadOnCreate is false or the server returns no threadId, the
                    // listener still gets onThreadCreated(null). Creation therefore always
                    // produces exactly one listener call on success.
                    if (implementation.openThreadOnCreate) {
                        String string2 = obs.threadId;
                        if (string2 != null) {
                            ChannelCreationLogContext logContext = (ChannelCreationLogContext) captured0;
                            if (logContext != null) {
                                CommunityLogger chw1 = (CommunityLogger) logContext.loggerProvider.get();
                                FbUserSession session2 = logContext.params.session;
                                // communityId is passed as a string through String.valueOf, and
                                // the thread_open event is logged before the listener is notified.
                                String stringValue = String.valueOf(logContext.communityId);
                                String string3 = logContext.parentSurface;
                                CommunityMessagingLoggerModel titanEvent = new CommunityMessagingLoggerModel(null, null, stringValue, string3, string2, null, "channel_creation_sheet", "messenger", "thread_open", null, null, null);
                                chw1.log(session2, titanEvent);
                            }
                            ChannelCreationListener kpx = implementation.listener;
                            ServiceLocator7.load(implementation.threadKeyFactory);
                            // The thread id must be decimal. Long.parseLong throws
                            // NumberFormatException for anything else, and the exception leaves
                            // onChanged before the listener is called.
                            ThreadKey g = ThreadKey.forCommunityChannel(Long.parseLong(string2));
                            kpx.onThreadCreated(g);
                        }
                        else {
                            implementation.listener.onThreadCreated(null);
                        }
                    }
                    else {
                        implementation.listener.onThreadCreated(null);
                    }
                }
                else {
                    String string4 = obs.errorTitle;
                    // Missing server text falls back to string resources: 2132021799 for the title
                    // and 2132021798 for the message.
                    String tag = string4 == null ? ((ChatChannelCreationImplementation) captured2).context.getString(2132021799) : string4;
                    String string5 = obs.errorMessage;
                    String tag2 = string5 == null ? ((ChatChannelCreationImplementation) captured2).context.getString(2132021798) : string5;
                    ((ChatChannelCreationImplementation) captured2).listener.onError(tag, tag2);
                }
                ChannelCreationLogContext resultContext = (ChannelCreationLogContext) captured0;
                if (resultContext != null) {
                    Integer integer = obs.errorCode;
                    // Result code: 2 on success, 4 for a failure with errorCode 3370006, and 3 for
                    // any other failure, including one with no code. For example, a failure with
                    // code 100 logs 3, and the raw errorCode is passed along with the code, null
                    // included.
                    int resultCode;
                    if (created) {
                        resultCode = 2;
                    }
                    else if (integer != null) {
                        resultCode = integer.intValue() != 3370006 ? 3 : 4;
                    }
                    else {
                        resultCode = 3;
                    }
                    ((CreationResultLogger) resultContext.resultLoggerProvider.get()).log(integer, (short) resultCode);
                }
                break;
            // Banned members notice. The value must be a non-null Boolean, because if (bool)
            // unboxes it and null would throw NullPointerException.
            case 5:
                Boolean bool = (Boolean) value;
                ServiceLocator5.get(115902);
                if (bool) {
                    View view = (View) captured1;
                    BannedMembersCountListItemImplementation implementation2 = (BannedMembersCountListItemImplementation) captured2;
                    MigColorScheme migColorScheme = implementation2.colorScheme;
                    Context context2 = implementation2.context;
                    BannedMembersItem k = implementation2.listItem;
                    // Passes the bound list item's user first name, or null when no list item is
                    // set, together with resource 2132019589, to RuntimeHelpers.getString for the
                    // shown text.
                    BannedMembersView.show(view, migColorScheme, RuntimeHelpers.getString(context2, (k != null ? k.details.user.firstName : null), 2132019589));
                }
                else {
                    BannedMembersView.hide(((BannedMembersCountListItemImplementation) captured2).context);
                }
                break;
            // Suggested channel. Once a summary arrives, a copy is made whose metadata carries the
            // suggested channel's thread type, the thread is opened, and the observer detaches.
            case 6:
                Observer dispatchingObserver2 = this;
                ThreadSummaryDataModel dataModel2 = (ThreadSummaryDataModel) value;
                Preconditions2.checkParameter(dataModel2, 0);
                ThreadSummary suggestedSummary = dataModel2.threadSummary;
                if (suggestedSummary != null) {
                    SuggestedChannelOpener q = (SuggestedChannelOpener) captured2;
                    SuggestedChannel izh = (SuggestedChannel) captured0;
                    LiveData d = (LiveData) captured1;
                    ChannelJoiner e2 = (ChannelJoiner) ServiceLocator5.get(115702);
                    ThreadSummaryBuilder k2 = new ThreadSummaryBuilder(suggestedSummary);
                    int i2 = izh.threadType;
                    // The metadata map comes from HeterogeneousMap.create() with only the thread
                    // type key set here, and it replaces the builder's metadata before the new
                    // ThreadSummary is built.
                    HeterogeneousMapBuilder ok = HeterogeneousMap.create().toBuilder();
                    MetadataKey typeKey = MsysThreadTypeMetadata.KEY;
                    ok.put(typeKey, new MsysThreadTypeMetadata(i2));
                    k2.setMetadata(ok.build());
                    ThreadSummary summary = new ThreadSummary(k2);
                    FbUserSession session3 = q.session;
                    ThreadViewListener2 messageDispatcher = q.dispatcher;
                    ThreadViewParams viewParams = SuggestedChannelOpener.buildViewParams(q, summary);
                    long l3 = summary.timestampMs;
                    ThreadViewMode viewMode = ThreadViewMode.SUGGESTED_COMMUNITY_CHANNEL;
                    // buildViewParams is called a second time only to read its thread summary.
                    // That summary decides whether preview params are needed.
                    ThreadSummary previewSummary = SuggestedChannelOpener.buildViewParams(q, summary).threadSummary;
                    boolean isMember = previewSummary.isJoined;
                    ThreadPreviewParams params = null;
                    // Preview params are built only when the viewer is not a member and the
                    // preview summary carries type metadata. In every other case openThread
                    // receives null.
                    if (!isMember) {
                        MsysThreadTypeMetadata metadata = (MsysThreadTypeMetadata) previewSummary.getMetadata().get(typeKey);
                        if (metadata != null) {
                            int i3 = metadata.threadType;
                            params = new ThreadPreviewParams(null, "suggested_channel", i3, false);
                        }
                    }
                    e2.openThread(session3, messageDispatcher, viewParams, viewMode, params, l3);
                    // Detaching happens only after openThread. A null summary leaves the observer
                    // attached to wait for the next value.
                    d.removeObserver(dispatchingObserver2);
                }
                break;
            // Community event banner. This handler stays attached, stores the latest event list on
            // the banner each time, and either binds and logs a view or hides the host.
            case 7:
                List eventList = (List) value;
                Preconditions2.checkNotNull(eventList);
                CommunityEventBanner banner = (CommunityEventBanner) captured2;
                // events is updated before shouldShow is checked, so the banner keeps the latest
                // list even when it ends up hidden.
                banner.events = eventList;
                if (EventBannerHelper.shouldShow(eventList)) {
                    Context context3 = banner.context;
                    BannerHost kq = (BannerHost) captured1;
                    TrackEntry firstEvent = (TrackEntry) ListUtils.firstOrNull(eventList);
                    RsvpStatus response = firstEvent != null ? firstEvent.response : null;
                    RsvpStatus noResponse = RsvpStatus.NO_RESPONSE;
                    int titleRes;
                    // Title choice: 2132036596 when the first event's response is NO_RESPONSE.
                    // Otherwise it is 2132039400 for exactly one event and 2132036589 for more.
                    // For example, two events with the first answered give 2132036589, and an
                    // absent first event counts as answered.
                    if (response == noResponse) {
                        titleRes = 2132036596;
                    }
                    else {
                        int size = eventList.size();
                        titleRes = 2132036589;
                        if (size == 1) {
                            titleRes = 2132039400;
                        }
                    }
                    String string6 = banner.context.getString(titleRes);
                    ThreadSettingsClickListener2 args = ThreadSettingsClickListener2.create(eventList, banner, 34);
                    TrackEntry d4 = (TrackEntry) ListUtils.firstOrNull(eventList);
                    // A subtitle (2132035568) is set only when the first event has NO_RESPONSE.
                    // Otherwise null is passed to bind.
                    String string7 = d4 != null && d4.response == noResponse ? banner.context.getString(2132035568) : null;
                    Object bannerTarget = captured0;
                    EventBannerHelper.bind(context3, args, new ThreadBannerClickListener(8, eventList, bannerTarget, banner), kq, new EventDismissListener(banner, eventList, 0), string6, string7, eventList);
                    ThreadSummary summary2 = banner.threadSummary;
                    FbUserSession f = banner.session;
                    // The session must be non-null before the events_qp_view log is built. The
                    // binding above has already happened by then.
                    Preconditions2.requireNotNull(f);
                    UiHelpers.getLogger().log(f, EventBannerHelper.buildLogEvent(summary2, "events_qp_view", eventList));
                }
                else {
                    ((BannerHost) captured1).hide();
                }
                break;
            // Delete thread dialog. Once a summary arrives, the observer detaches, picks dialog
            // strings by thread kind, attaches callbacks, hands the dialog to the fragment manager
            // and logs the delete entry.
            case 8:
                ThreadSummaryDataModel dataModel3 = (ThreadSummaryDataModel) value;
                Preconditions2.checkParameter(dataModel3, 0);
                ThreadSummary summary3 = dataModel3.threadSummary;
                if (summary3 != null) {
                    LiveData d5 = (LiveData) captured0;
                    ThreadSettingsDeleteThreadClickHandler handler = (ThreadSettingsDeleteThreadClickHandler) captured2;
                    ServiceLocator7 f2 = (ServiceLocator7) captured1;
                    // Detaching comes first, so a later summary cannot open a second dialog.
                    d5.removeObserver(this);
                    Context context4 = handler.context;
                    FbUserSession fbUserSession = handler.session;
                    DeleteThreadListener pw = handler.listener;
                    FragmentManager fragmentManager = handler.fragmentManager;
                    ServiceLocator7.load(f2);
                    // The message, title and button strings start as null. For community threads
                    // they are filled first; the thread key checks below can then replace the
                    // message and button but never titleLeft.
                    String tag3 = null;
                    String titleLeft = null;
                    String actionButton = null;
                    ThreadKey threadKey = summary3.threadKey;
                    ImmutableList list = ImmutableList.of(threadKey);
                    if (ThreadSummaryUtils.isCommunityThread(summary3)) {
                        Preconditions2.checkParameter(context4, 0);
                        Preconditions2.requireNotNull(fbUserSession);
                        ServiceLocator6.get(114688);
                        boolean canLeave = CommunityLeaveHelper.canLeave(summary3);
                        actionButton = context4.getString(2132037187);
                        // For community threads the message depends on canLeave, 2132037186 if the
                        // viewer can leave and 2132034843 otherwise, and titleLeft is set only
                        // when leaving is possible.
                        tag3 = context4.getString(canLeave ? 2132037186 : 2132034843);
                        if (canLeave) {
                            titleLeft = context4.getString(2132037188);
                        }
                    }
                    Preconditions2.checkValueNotNull(threadKey);
                    // Thread key branches run after the community block and are mutually
                    // exclusive. For example, a community channel that can be left ends with
                    // button 2132019190 and message 2132019188, while keeping titleLeft 2132037188
                    // from the community block.
                    if (threadKey.isGroup()) {
                        actionButton = context4.getString(2132019190);
                        // For groups the thread name is passed together with resource 2132019189,
                        // so the message reflects the group's name.
                        tag3 = RuntimeHelpers.getString(context4, summary3.name, 2132019189);
                    }
                    else if (threadKey.isCommunityChannel()) {
                        actionButton = context4.getString(2132019190);
                        tag3 = context4.getString(2132019188);
                    }
                    else if (threadKey.isEncryptedLike()) {
                        ServiceLocator6.get(65679);
                        boolean ownsThread = ThreadOwnershipChecker.isOwner(fbUserSession, summary3);
                        int messageRes;
                        if (ownsThread) {
                            actionButton = context4.getString(2132032923);
                            messageRes = 2132032922;
                        }
                        else {
                            actionButton = context4.getString(2132032921);
                            messageRes = 2132032920;
                        }
                        tag3 = context4.getString(messageRes);
                    }
                    DeleteThreadParams params3 = new DeleteThreadParams(list, null, null, null, null, null, "ThreadSettingsDeleteThreadClickHandler", null, tag3, titleLeft, actionButton);
                    DeleteThreadDialogFragment deleteThreadDialogFragment = DeleteThreadDialogFragment.newInstance(params3);
                    deleteThreadDialogFragment.callback = new DeleteThreadCallback(context4, fbUserSession, handler, summary3, pw);
                    // deferListener is attached only for community threads the viewer can leave.
                    // Other threads rely on the callback alone.
                    if (ThreadSummaryUtils.isCommunityThread(summary3)) {
                        Integer num = LazyMode.DEFAULT;
                        Preconditions2.checkParameter(context4, 0);
                        Preconditions2.requireParameter(fbUserSession);
                        if (CommunityLeaveHelper.canLeave(summary3)) {
                            deleteThreadDialogFragment.deferListener = new DeleteThreadDeferListener(context4, fbUserSession, summary3, num);
                        }
                    }
                    deleteThreadDialogFragment.A1J(fragmentManager, TagStrings.get(141));
                    ServiceLocator5.get(82598);
                    Preconditions2.checkParameter(fbUserSession, 0);
                    // The delete entry is logged with entrypoint_thread_detail after the dialog
                    // has been handed over.
                    ThreadEventLogger.logDeleteEntry(fbUserSession, threadKey, "entrypoint_thread_detail");
                }
                break;
            // Group members navigation. Once a summary arrives, the observer detaches and
            // navigates to a destination chosen by thread kind.
            case 9:
                ThreadSummary threadSummary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary != null) {
                    LiveData d6 = (LiveData) captured0;
                    ThreadSettingsSeeGroupMembersGroupClickHandler handler2 = (ThreadSettingsSeeGroupMembersGroupClickHandler) captured2;
                    d6.removeObserver(this);
                    boolean oneToOne = MessagingUtils.isOneToOneThread(threadSummary);
                    // Community and one-to-one threads are checked before broadcast ones, so a
                    // community broadcast thread goes to 1016 and is not counted by the broadcast
                    // event below.
                    if (ThreadTypeChecks.isCommunityThread(threadSummary) || oneToOne) {
                        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator6.get(16390);
                        // Before navigating to 1016, the performance marker 231286113 is started
                        // and annotated with the thread_settings_group_members_row entry point.
                        logger.markerStart(231286113);
                        logger.markerAnnotate(231286113, "entry_point", "thread_settings_group_members_row");
                        ThreadSettingsNavigator kpx2 = handler2.navigator;
                        int i5 = 1016;
                        kpx2.navigateTo(i5);
                    }
                    else if (PublicChatUtil.isBroadcast(threadSummary)) {
                        ProviderFactory2.get(82965);
                        AnalyticsEvent2 event = AnalyticsLoggerFactory.get(handler2.context).createEvent(LogStrings.get(14));
                        // The analytics event is only filled and sent when sampled. Navigation to
                        // 11 happens either way.
                        if (event.isSampled()) {
                            ProviderFactory.addIntParam(event, "action_name", 1);
                            ProviderFactory.addIntParam(event, "event_name", 15);
                            event.addEnum(ReplyFetchSource.THREAD_SETTINGS, "surface_name");
                            ContextUtil.annotate(event, LogStrings.get(29), 2);
                            ProviderFactory.addIntParam(event, "source_name", 14);
                            event.send();
                        }
                        ThreadSettingsNavigator kpx2b = handler2.navigator;
                        int i5b = 11;
                        kpx2b.navigateTo(i5b);
                    }
                    else {
                        boolean isPublic = ThreadSummaryUtils.isPublicChat(threadSummary);
                        ThreadSettingsNavigator kpx2c = handler2.navigator;
                        // Remaining threads go to 1020 when they are public chats and to 1002
                        // otherwise.
                        int i5c = isPublic ? 1020 : 1002;
                        kpx2c.navigateTo(i5c);
                    }
                }
                break;
            // Action result. The value is turned into an index into ActionResult.VALUES, and an
            // out-of-range index becomes FAILURE.
            case 10:
                int statusValue = EnumUtils.toInt(value);
                ActionResult iwd = (ActionResult) EnumUtils.getOrNull(ActionResult.VALUES, statusValue);
                if (iwd == null) {
                    iwd = ActionResult.FAILURE;
                }
                // Ordinal 1 releases captured1, detaches the registered observer and triggers a
                // back press. Ordinal 2 does the same without the back press. Any other ordinal
                // leaves everything in place and keeps observing.
                switch (iwd.ordinal()) {
                    case 1:
                        MessagingUtils.release(captured1);
                        ObserverRegistration vx = (ObserverRegistration) captured0;
                        Observer registered = vx.observer;
                        // The registration may hold no observer yet. The release still happens and
                        // only the removal is skipped.
                        if (registered != null) {
                            vx.liveData.removeObserver(registered);
                        }
                        ComponentActivity componentActivity = ((Fragment) captured2).getActivity();
                        // The back press needs both an attached activity and a dispatcher. A
                        // detached fragment simply skips it after cleanup.
                        if (componentActivity != null) {
                            BackPressHandler backHandler = componentActivity.getOnBackPressedDispatcher();
                            if (backHandler != null) {
                                backHandler.handleBackPress();
                            }
                        }
                        break;
                    case 2:
                        MessagingUtils.release(captured1);
                        ObserverRegistration vx2 = (ObserverRegistration) captured0;
                        Observer registered2 = vx2.observer;
                        if (registered2 != null) {
                            vx2.liveData.removeObserver(registered2);
                        }
                        break;
                }
                break;
            // Member actions. The state is stored in the fragment arguments when they exist,
            // emitted once in a holder with count 1, and then the observer detaches.
            case 11:
                MemberActionsState state = (MemberActionsState) value;
                Preconditions2.checkNotNull(state);
                MenuItemFactory menuItemFactory = (MenuItemFactory) captured2;
                Bundle bundle = menuItemFactory.arguments;
                // Without an arguments bundle, the state is only emitted and is not saved to the
                // arguments.
                if (bundle != null) {
                    bundle.putParcelable("member_state_key", state);
                }
                MutableStateHolder2 pk = (MutableStateHolder2) captured1;
                MemberActionsHolder j3z = new MemberActionsHolder();
                j3z.count = 1;
                j3z.memberActions = state;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pk.emit(j3z);
                LiveData d7 = (LiveData) captured0;
                d7.removeObserver(this);
                break;
            // Message search thread load. Nothing happens once the activity is finishing or
            // destroyed, so a late value cannot touch a closing screen.
            case 12:
                ThreadSummaryDataModel dataModel4 = (ThreadSummaryDataModel) value;
                MessageSearchActivity activity = (MessageSearchActivity) captured2;
                if (!(activity.isFinishing() || activity.isDestroyed())) {
                    ThreadSummary threadSummary2 = dataModel4.threadSummary;
                    // Success needs a non-null summary whose key equals captured1. A summary for
                    // another thread is treated like a missing one.
                    if (threadSummary2 != null && Preconditions2.areEqual(threadSummary2.threadKey, captured1)) {
                        activity.threadSummary = threadSummary2;
                        ((LiveData) captured0).removeObservers(activity);
                        activity.threadLiveData = null;
                        LoadTask g2 = activity.loadTask;
                        if (g2 != null) {
                            // A pending load task is cancelled and cleared before onThreadLoaded,
                            // so it cannot complete afterwards.
                            g2.cancel(null);
                        }
                        activity.loadTask = null;
                        MessageSearchActivity.onThreadLoaded(activity);
                    }
                    else if (!"LOADING".equals(dataModel4.status)) {
                        ((LiveData) captured0).removeObservers(activity);
                        activity.threadLiveData = null;
                        ResultWrapper.showToast(activity, 2132024408, 0);
                        activity.finishSearch();
                    }
                }
                break;
            // Encrypted shared files tab. The observer detaches on the first model, records the
            // thread name, logs the tab open and starts loading files into primaryResults.
            case 13:
                ThreadSummaryDataModel dataModel5 = (ThreadSummaryDataModel) value;
                Preconditions2.checkNotNull(dataModel5);
                MessagingUtils.removeObserver2(this, captured1);
                AdvancedCryptoSharedFilesTabContentImplementation filesTab = (AdvancedCryptoSharedFilesTabContentImplementation) captured2;
                ThreadSummary filesSummary = dataModel5.threadSummary;
                // A null summary still proceeds: threadName becomes null and loading starts
                // anyway.
                filesTab.threadName = filesSummary != null ? filesSummary.name : null;
                LifecycleOwner owner = (LifecycleOwner) captured0;
                filesTab.mediaLogger.logTabOpened(filesTab.threadKey, SharedTab.ARMADILLO_FILES);
                ThreadRangeController ji2 = filesTab.rangeController;
                ViewTagger callbacks = ViewTagger.create(filesTab, 54);
                ji2.load(new FilesLoadCallback(ji2, callbacks), ActionRouter.create(callbacks, ji2, 53));
                LiveData filesData = ji2.primaryResults;
                // Because this observer has already detached, the files observer is added once per
                // registration of this handler, not on every update.
                filesData.observe(owner, DispatchingObserver.create(filesTab, 97));
                break;
            // Encrypted shared links tab. Once a summary arrives, the observer detaches, marks
            // whether the thread is secure and not yet migrated, loads if needed and observes
            // secondaryResults.
            case 14:
                ThreadSummary threadSummary3 = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary3 != null) {
                    LiveData d9 = (LiveData) captured1;
                    AdvancedCryptoSharedLinksTabContentImplementation linksTab = (AdvancedCryptoSharedLinksTabContentImplementation) captured2;
                    LifecycleOwner owner2 = (LifecycleOwner) captured0;
                    d9.removeObserver(this);
                    boolean secure = threadSummary3.isSecure;
                    boolean thin = true;
                    // thin is true only for secure threads that are not migrated. For example,
                    // secure and unmigrated gives true, secure and migrated gives false, and
                    // non-secure gives false.
                    if (!secure || threadSummary3.isSecureMigrated) {
                        thin = false;
                    }
                    linksTab.isSecureThread = thin;
                    ThreadRangeController ji3 = linksTab.rangeController;
                    // Loading starts only if the controller is not loaded yet: thin threads load
                    // through the dispatcher, others through loadFrom with -1. The range listener
                    // and the observer below are set up in both cases.
                    if (!ji3.loaded) {
                        if (thin) {
                            ji3.load(null, LambdaDispatcher6.create(ji3, 120));
                        }
                        else {
                            ThreadRangeController.loadFrom(ji3, -1L);
                        }
                    }
                    LiveDataMerge hj = LiveDataMerge.create(MomentsDispatchFunction.create(linksTab, 122), 93);
                    AttachmentRangeQuery k1g = new AttachmentRangeQuery("temp_message_attachment_list_attachments_in_range", hj);
                    ji3.rangeListener = k1g;
                    CtwaRedirectRunnable.run(MultiLambda.get(ji3.attachmentsSource), k1g, 55);
                    LiveData linksData = ji3.secondaryResults;
                    linksData.observe(owner2, DispatchingObserver.create(linksTab, 98));
                }
                break;
            // Encrypted shared media tab. Once a summary arrives, the observer detaches, sets the
            // same secure and unmigrated flag as the links tab, loads media if enabled and copies
            // thread display fields.
            case 15:
                ThreadSummary threadSummary4 = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary4 != null) {
                    LiveData d12 = (LiveData) captured1;
                    AdvancedCryptoSharedMediaTabContentImplementation implementation4 = (AdvancedCryptoSharedMediaTabContentImplementation) captured2;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) captured0;
                    d12.removeObserver(this);
                    implementation4.isSecureThread = threadSummary4.isSecure && !threadSummary4.isSecureMigrated;
                    if (RuntimeHelpers.isTrue(implementation4.mediaEnabled)) {
                        // loadMedia runs before the name, picture URLs and emoji are assigned, so
                        // anything it reads from them synchronously still sees the previous
                        // values.
                        AdvancedCryptoSharedMediaTabContentImplementation.loadMedia(lifecycleOwner, implementation4);
                    }
                    implementation4.threadName = threadSummary4.name;
                    implementation4.threadPictureUrl = threadSummary4.threadPictureUrl;
                    implementation4.threadPictureFallbackUrl = threadSummary4.threadPictureFallbackUrl;
                    implementation4.threadEmoji = threadSummary4.threadEmoji;
                }
                break;
            // Shared media tab. This handler stays attached: every model updates the tab's summary
            // and triggers a refresh.
            case 16:
                ThreadSummaryDataModel dataModel6 = (ThreadSummaryDataModel) value;
                Preconditions2.checkNotNull(dataModel6);
                SharedMediaTabContentImplementation implementation5 = (SharedMediaTabContentImplementation) captured2;
                implementation5.threadSummary = dataModel6.threadSummary;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) captured0;
                SharedMediaTabContentImplementation.refresh(lifecycleOwner2, implementation5);
                Ref.BooleanRef h = (Ref.BooleanRef) captured1;
                // The shared BooleanRef makes the items observer attach only once. The first
                // update finds it false, sets it and observes, and later updates skip. It must
                // start false for the items to be observed at all.
                if (!h.element) {
                    h.element = true;
                    LiveData d13 = implementation5.mediaLoader.items;
                    Observer dispatchingObserver3 = SwitchingObserver.create(implementation5, lifecycleOwner2, 50);
                    d13.observe(lifecycleOwner2, dispatchingObserver3);
                }
                break;
            // Feedback and reporting. The observer detaches on the first model, logs a server
            // location, then starts the reporter, even when the summary is null.
            case 17:
                ThreadSummaryDataModel dataModel7 = (ThreadSummaryDataModel) value;
                Preconditions2.checkNotNull(dataModel7);
                MessagingUtils.removeObserver2(this, captured1);
                ThreadSettingsFeedbackAndReportingClickHandler handler3 = (ThreadSettingsFeedbackAndReportingClickHandler) captured2;
                FbUserSession fbUserSession2 = (FbUserSession) captured0;
                ThreadSummary reportSummary = dataModel7.threadSummary;
                // A missing summary logs the NO_THREAD location. Otherwise the resolved source's
                // location is logged, and nothing is logged if the resolver returns null.
                if (reportSummary == null) {
                    ServerLocationLogger p5m = (ServerLocationLogger) ServiceLocator6.get(116088);
                    ThreadSettingsSource threadSettingsSource = ThreadSettingsSource.NO_THREAD;
                    p5m.log(787560780, threadSettingsSource.serverLocation);
                } else {
                    ThreadSettingsSource threadSettingsSource2 = MessagingHelpers.getSourceResolver().resolve(fbUserSession2, reportSummary, LazyMode.DEFAULT);
                    if (threadSettingsSource2 != null) {
                        ServerLocationLogger p5m2 = (ServerLocationLogger) ServiceLocator6.get(116088);
                        p5m2.log(787560780, threadSettingsSource2.serverLocation);
                    }
                }
                ServiceLocator5.get(115177);
                Context context6 = handler3.context;
                FeedbackReporter jd = new FeedbackReporter(context6);
                FragmentManager fragmentManager2 = handler3.fragmentManager;
                // The reporter runs in the child fragment manager of the last attached fragment,
                // falling back to the handler's fragment manager when there are no fragments.
                Fragment fragment = (Fragment) ListUtils.lastOrNull(RuntimeHelpers.getFragments(fragmentManager2));
                FragmentManager targetFragment2 = null;
                if (fragment != null) {
                    targetFragment2 = fragment.getChildFragmentManager();
                }
                if (targetFragment2 == null) {
                    targetFragment2 = fragmentManager2;
                }
                jd.start(targetFragment2, fbUserSession2, handler3.source, reportSummary);
                break;
            // Participant row. Null models or users are ignored and the observer stays attached.
            // The first real user detaches it, goes into the user cache and updates its row.
            case 18:
                UserDataModel userDataModel = (UserDataModel) value;
                if (userDataModel != null) {
                    User user = userDataModel.user;
                    if (user != null) {
                        MessagingUtils.removeObserver2(this, captured1);
                        ParticipantListPresenter m = (ParticipantListPresenter) captured2;
                        UserCache userCache = (UserCache) ServiceLocator7.get(m.userCacheLazy);
                        userCache.put(ImmutableList.of(user));
                        // The row is rebuilt from the user and the map in captured0 before the
                        // presenter updates it.
                        ParticipantListPresenter.updateRow(m, ParticipantListPresenter.buildRow(m, user, (ImmutableMap) captured0));
                    }
                }
                break;
            // Block group member. Once a summary arrives, the observer detaches, logs the block
            // entry and navigates.
            case 19:
                ThreadSummary threadSummary5 = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary5 != null) {
                    LiveData d14 = (LiveData) captured1;
                    ThreadSettingsBlockGroupMemberClickHandler handler4 = (ThreadSettingsBlockGroupMemberClickHandler) captured2;
                    FbUserSession fbUserSession3 = (FbUserSession) captured0;
                    d14.removeObserver(this);
                    ServiceLocator4.getForSession(fbUserSession3, 115851);
                    // The target is converted with toStringOrNull, so a missing target is logged
                    // as null rather than failing.
                    String targetId = CollectionFactory.toStringOrNull(handler4.target);
                    EntryPoint3 ixs = EntryPoint3.BLOCK_GROUP_MEMBER;
                    ServiceLocator7.load(handler4.integrityLogger);
                    ThreadInfo threadInfo = ThreadInfo.from(threadSummary5);
                    MessengerIntegrityLogger.logBlockEntry(threadInfo, fbUserSession3, ixs, targetId);
                    ThreadSettingsNavigator navigator = handler4.navigator;
                    MessagingConfig config = ConfigHelpers.getConfig();
                    // Community threads where blocking is allowed go to 12 for public chats and 10
                    // otherwise. Every other thread goes to 4.
                    if (ThreadSummaryUtils.isCommunityThread(threadSummary5) && MessagingHelpers.canBlockInCommunity(config, threadSummary5)) {
                        boolean isPublicChannel = ThreadSummaryUtils.isPublicChat(threadSummary5);
                        int i6 = 10;
                        if (isPublicChannel) {
                            i6 = 12;
                        }
                        navigator.navigateTo(i6);
                    }
                    else {
                        navigator.navigateTo(4);
                    }
                }
                break;
            // Block user: reached by any caseIndex outside 0 to 19. Once a summary arrives, the
            // observer detaches and starts observing one participant's block status.
            default:
                ThreadSummary blockSummary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (blockSummary != null) {
                    LiveData d15 = (LiveData) captured1;
                    ThreadSettingsBlockUserClickHandler handler5 = (ThreadSettingsBlockUserClickHandler) captured2;
                    Object object = captured0;
                    d15.removeObserver(this);
                    Object viewerId = InternalHelpers.getLoggedInUserId(16729);
                    Iterator participants = MessagingUtils.getParticipants(blockSummary).iterator();
                    // Observes the block status of the first participant other than the viewer.
                    while (participants.hasNext()) {
                        String userKey = ThreadSettingsHelpers.nextParticipantInfo(participants).getUserId();
                        // The viewer's own id and null ids are skipped. If no other participant
                        // exists, nothing is observed.
                        if (Preconditions2.areEqual(userKey, viewerId) || userKey == null) {
                            continue;
                        }
                        BlockStatusRepository repository = (BlockStatusRepository) ServiceLocator8.getForContext(handler5.context, 115076);
                        LiveData blockingStatus = repository.observeUser(ProviderFactory.parseUserKey(userKey));
                        // observeForever is not bound to a lifecycle. The new BlockUserObserver
                        // receives blockingStatus itself along with the summary and handler, and
                        // the loop stops after this first match.
                        blockingStatus.observeForever(new BlockUserObserver(5, object, blockSummary, blockingStatus, handler5));
                        break;
                    }
                }
                break;
        }
    }

}
