/*
 * Routes LiveData change notifications for many unrelated screens through one Observer class. Each
 * instance holds an integer kind and two captured objects, and onChanged switches on kind, then
 * casts those objects and the incoming value to the types that branch expects. Instances come from
 * the constructor, from create, or from observe, which also registers the new instance on a
 * LiveData for a lifecycle owner. Some branches end their own registration after a useful value,
 * either by calling removeObserver on a LiveData held in extra or by passing themselves to
 * MessagingUtils.removeObserver2; others stay registered and rebind or update state on every
 * emission. The casts are unchecked, so a kind paired with the wrong host or extra fails with
 * ClassCastException when the first value arrives.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.communitymessaging.adminactions.banmemberfromchat.BanMemberFromChatBottomSheet;
import com.facebook.messaging.communitymessaging.adminactions.blockmemberoptions.BlockMemberOptionsBottomSheetFragment;
import com.facebook.messaging.communitymessaging.adminactions.removememberoptions.RemoveMemberOptionsBottomSheetFragment;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationRequestStatus;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.invitelink.CommunityMessagingInviteLinkJoinBottomSheetFragment;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityChannelPrivacyType;
import com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.chatsuggestion.channeleditingoperation.ChatChannelSuggestionImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.data.communitymessaging.DirectInvitePresetModel;
import com.facebook.messaging.data.repository.sharedmedia.SharedMediaDataModel;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;
import com.facebook.messaging.events.plugins.qp.publicchats.EventBanner;
import com.facebook.messaging.groups.plugins.leavegroup.threadsettingsclick.ThreadSettingsLeaveGroupClickHandler;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.NicknamesMap;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsclickhandler.groupkeys.ThreadSettingsGroupKeysClickHandler;
import com.facebook.messaging.mutators.DeleteThreadDialogFragment;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter;
import com.facebook.messaging.profile.ProfilePopoverFragment;
import com.facebook.messaging.profile.bottomsheet.ProfileBottomSheetFragment;
import com.facebook.messaging.publicchats.plugins.logging.threadsettingslifecycle.ChannelsThreadSettingsLoggerImplementation;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummary;
import com.facebook.messaging.sharedcontent.plugins.files.tabcontent.SharedFilesTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.links.tabcontent.SharedLinksTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.wellbeing.selfremediation.block.user.BlockUserFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One observer type for many LiveData callbacks; {@link #kind} selects the callback,
 * {@link #host} and {@link #extra} carry its two captured values.
 */
public final class SwitchingObserver implements Observer {
    /**
     * Selects the branch in onChanged. A value that matches no case, such as 47 or a negative
     * number, runs the default branch, which treats host as an Observer.
     */
    public final int kind;
    /**
     * First captured value. Each branch casts it to its own type, such as a fragment, a
     * controller, a LiveData, an Observer or a Function1, so it must be an instance of whatever
     * type the chosen kind expects.
     */
    public final Object host;
    /**
     * Second captured value: a LiveData to leave, a Bundle, a session, a lifecycle owner, a
     * predicate or a helper, depending on kind. Kind 44 is the exception: it passes host, not
     * extra, to removeObserver2.
     */
    public final Object extra;

    /**
     * The parameter order is host, extra, kind. All three fields are final, so an instance keeps
     * the same branch and captured values for as long as it exists.
     */
    @NeverInline
    public SwitchingObserver(final Object host, final Object extra, final int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    /**
     * Same as calling the constructor. The new instance is not registered with any LiveData, so
     * the caller must attach it.
     */
    public static SwitchingObserver create(final Object host, final Object extra, final int kind) {
        return new SwitchingObserver(host, extra, kind);
    }

    /**
     * Creates an instance and registers it on source for owner through the AndroidX LiveData
     * lifecycle API. The caller gets no reference back, so a branch that must detach later does it
     * with this from inside onChanged.
     */
    public static void observe(final LifecycleOwner owner, final LiveData source, final Object host, final Object extra, final int kind) {
        source.observe(owner, new SwitchingObserver(host, extra, kind));
    }

    /**
     * LiveData delivers each emitted value here. The value may be null for some kinds, and the
     * branches differ in whether they ignore null, fail on it, or pass it on.
     */
    @Override
    public void onChanged(final Object value) {
        switch (this.kind) {
            // Forwards the value to host as an Observer first, then passes itself and extra to
            // MessagingUtils.removeObserver2, so the wrapped observer sees the value before that
            // call runs.
            default: {
                ((Observer)this.host).onChanged(value);
                MessagingUtils.removeObserver2(this, this.extra);
                break;
            }
            case 0: {
                final List results = (List)value;
                final PagedResultsAdapter adapter = (PagedResultsAdapter)this.extra;
                // pageSize is compared with the total row count in adapter.items, not with the
                // size of this batch, so pages keep loading until the adapter holds at least that
                // many rows.
                final int pageSize = PagingState.pageSize;
                // A null list fails this check before the adapter or the static paging state is
                // touched.
                CollectionUtils.checkNotNullValue(results);
                boolean loadingDone;
                // An empty batch marks loading as done without changing the adapter, which ends
                // paging even if the adapter holds fewer rows than pageSize.
                if (!results.isEmpty()) {
                    final List items = adapter.items;
                    final int insertStart = items.size();
                    // A batch made of exactly one LoadingRow is not added and only triggers
                    // another load. Any other batch, even one that ends with a LoadingRow among
                    // other rows, is appended.
                    if (!(ListHelpers.lastOrNull(results) instanceof LoadingRow) || results.size() != 1) {
                        // replace a trailing loading row with the new page
                        if (ListHelpers.lastOrNull(items) instanceof LoadingRow) {
                            ListRemoval.removeLast(items);
                        }
                        items.addAll(results);
                        final int insertCount = results.size();
                        ((ListAdapterBase)adapter).changeNotifier.notifyRangeInserted(insertStart, insertCount);
                        // Example: pageSize 20, the adapter holds 5 rows plus a trailing
                        // LoadingRow, and 10 new rows arrive. The loading row is removed and 10
                        // rows are added, giving 15 rows, which is below 20, so loadNextPage runs
                        // and loadingDone becomes false.
                        if (items.size() >= pageSize) {
                            loadingDone = true;
                        }
                        else {
                            PagingState.loadNextPage((Context)this.host);
                            loadingDone = false;
                        }
                    }
                    else {
                        PagingState.loadNextPage((Context)this.host);
                        loadingDone = false;
                    }
                }
                else {
                    loadingDone = true;
                }
                // loadingDone is a static field on PagingState, so every kind 0 observer writes
                // the same flag.
                PagingState.loadingDone = loadingDone;
                break;
            }
            case 1: {
                // Forwards the value to the host LiveData only when AtomicFlags.matches accepts it
                // with the Function1 held in extra. A rejected value is dropped, and the host
                // keeps its previous value.
                if (AtomicFlags.matches(value, (Function1)this.extra)) {
                    ((LiveData)this.host).setValue(value);
                    break;
                }
                break;
            }
            case 2: {
                // Compares the session in value with the session captured in extra. An empty
                // session, or a different user id, cancels the MailboxFutureImpl in host; the same
                // non-empty user leaves the future running.
                final FbUserSessionImpl session = (FbUserSessionImpl)AlphaMath.castToImpl(value);
                if (session.isEmptySession || !session.userId.equals(((FbUserSessionImpl)(FbUserSession)this.extra).userId)) {
                    ((MailboxFutureImpl)this.host).cancel(null);
                }
                break;
            }
            case 3: {
                // Null summaries are ignored and the observer stays registered. The first non-null
                // summary ends it.
                final ThreadSummary threadSummary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary != null) {
                    MessagingUtils.removeObserver2(this, this.extra);
                    final AiGroupEventHandler aiGroupEventHandler = (AiGroupEventHandler)this.host;
                    // The handler's observer field is cleared before maybeAddBystanderNux runs, so
                    // that call sees the handler with no pending observer.
                    aiGroupEventHandler.observer = null;
                    AiGroupEventHandler.maybeAddBystanderNux(aiGroupEventHandler, threadSummary);
                    break;
                }
                break;
            }
            case 4: {
                // Waits for a non-null summary from ThreadSettingsHelpers.getThreadSummaryFrom.
                // Earlier emissions without one leave the observer attached.
                final ThreadSummary threadSummary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (threadSummary != null) {
                    final BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment)this.host;
                    final LiveData liveData = (LiveData)this.extra;
                    final FbUserSession fbUserSession = baseMigBottomSheetDialogFragment.fbUserSession;
                    final FragmentHostManager parentFragmentManager = baseMigBottomSheetDialogFragment.getParentFragmentManager();
                    // Opens the thread actions sheet on the host fragment's parent fragment
                    // manager, using ActionSource.THREAD_SETTINGS and ActionTarget.VIEW, with the
                    // session stored on the host sheet.
                    MessagingHelpers.threadActionsLauncher().forScope(ApplicationScope.current()).showThreadActions(parentFragmentManager, fbUserSession, ActionSource.THREAD_SETTINGS, threadSummary, ActionTarget.VIEW);
                    // Removal comes after showThreadActions, so an exception from that call leaves
                    // the observer attached to the LiveData in extra.
                    liveData.removeObserver(this);
                    break;
                }
                break;
            }
            case 5: {
                // A null data model fails here. The summary inside it may still be null, and the
                // logging below handles that case.
                final ThreadSummaryDataModel model = (ThreadSummaryDataModel)value;
                CollectionUtils.checkNotNull(model);
                final BanMemberFromChatBottomSheet banMemberFromChatBottomSheet = (BanMemberFromChatBottomSheet)this.host;
                banMemberFromChatBottomSheet.threadSummary = model.threadSummary;
                final CommunityLogger communityLogger = (CommunityLogger)banMemberFromChatBottomSheet.loggerLazy.getValue();
                final FbUserSession fbUserSession = banMemberFromChatBottomSheet.fbUserSession;
                final ThreadSummary summary = banMemberFromChatBottomSheet.threadSummary;
                // Logging extras stay null unless the sheet holds a summary. Otherwise they are
                // built from the context, session and summary by ThreadLoggingExtras.create.
                Map extras = null;
                String parentThreadId;
                Long timestamp;
                ThreadKey parentKey;
                // A parent thread key yields both the parent id and the timestamp. A summary
                // without a parent key still yields a timestamp, and no summary yields neither.
                if (summary != null && (parentKey = summary.parentThreadKey) != null) {
                    parentThreadId = StringUtils2.keyToString(parentKey);
                    timestamp = MessagingUtils.getTimestamp(summary);
                }
                else {
                    parentThreadId = null;
                    if (summary == null) {
                        timestamp = null;
                    }
                    else {
                        timestamp = MessagingUtils.getTimestamp(summary);
                    }
                }
                // String.valueOf of a null Long gives the text "null", so with no summary the
                // logged timestamp field is the four-letter string "null", not a missing value.
                final String timestampText = String.valueOf(timestamp);
                final ThreadSummary currentSummary = banMemberFromChatBottomSheet.threadSummary;
                String threadId;
                ThreadKey threadKey;
                if (currentSummary != null && (threadKey = currentSummary.threadKey) != null) {
                    threadId = StringUtils2.keyToString(threadKey);
                }
                else {
                    threadId = null;
                }
                final User user = banMemberFromChatBottomSheet.user;
                // The user must already be set on the sheet. If it is not, this throws before any
                // logging, and removeObserver2 at the end is not reached.
                if (user == null) {
                    MessagingUtils.throwMissingUser();
                    throw ExceptionFactory.createAndThrow();
                }
                final String profileId = user.id;
                if (currentSummary != null) {
                    final FbUserSession extrasSession = banMemberFromChatBottomSheet.fbUserSession;
                    final Context context = banMemberFromChatBottomSheet.requireContext();
                    final ThreadSummary latestSummary = banMemberFromChatBottomSheet.threadSummary;
                    if (latestSummary == null) {
                        throw CollectionFactory.newNullPointerException();
                    }
                    extras = ThreadLoggingExtras.create(context, extrasSession, latestSummary);
                }
                // Positional model fields: parent thread id, timestamp text, thread id and the
                // banned user's profile id, followed by the fixed surface, event and source
                // strings that mark this sheet as rendered from the thread view.
                communityLogger.logImpression(fbUserSession, new CommunityMessagingLoggerModel(null, null, parentThreadId, timestampText, threadId, profileId, null, "ban_from_chat_bottom_sheet", "ban_from_chat_bottom_sheet_rendered", "thread_view", null, extras));
                // Runs only after a successful impression log, so a registration that completes
                // logs one impression and then hands itself to removeObserver2.
                MessagingUtils.removeObserver2(this, this.extra);
                break;
            }
            case 6: {
                // Only a true value acts. Any other value leaves the observer registered and
                // changes nothing.
                if (CollectionFactory.isTrue(value)) {
                    final BlockMemberOptionsBottomSheetFragment blockMemberOptionsBottomSheetFragment = (BlockMemberOptionsBottomSheetFragment)this.host;
                    // When no previously cached menu delegate is found, the label step is skipped,
                    // but the fragment is still attached below.
                    final ActionMenuDelegate previouslyCached = ActionMenuDelegate.getPreviouslyCached(blockMemberOptionsBottomSheetFragment.getParentFragmentManager());
                    if (previouslyCached != null) {
                        final MigColorScheme colorScheme = blockMemberOptionsBottomSheetFragment.migColorScheme;
                        if (colorScheme == null) {
                            DrawableFactory.reportMissingColorScheme();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final boolean inboxUser = ((LabelConfig)this.extra).inboxUser;
                        final long threadId = blockMemberOptionsBottomSheetFragment.threadId;
                        int labelRes;
                        User user;
                        // The nested ternary reduces threadId to its sign before
                        // CollectionFactory.isNonZero, so 42 becomes 1, 0 stays 0 and -7 becomes
                        // -1. That sign, together with inboxUser, picks one of two label
                        // resources. Both choices require the user to be set.
                        if (CollectionFactory.isNonZero((threadId < 0L) ? -1 : ((threadId == 0L) ? 0 : 1)) && inboxUser) {
                            labelRes = 2132019736;
                            user = blockMemberOptionsBottomSheetFragment.user;
                            if (user == null) {
                                CollectionUtils.checkFieldSet("user");
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        else {
                            labelRes = 2132019738;
                            user = blockMemberOptionsBottomSheetFragment.user;
                            if (user == null) {
                                CollectionUtils.checkFieldSet("user");
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        // The label is the chosen resource formatted by the fragment with the
                        // user's first name.
                        final String label = UiFactory.formatFragmentString(blockMemberOptionsBottomSheetFragment, user.name.firstName, labelRes);
                        CollectionUtils.checkNotNullValue(label);
                        final long currentThreadId = blockMemberOptionsBottomSheetFragment.threadId;
                        // The sign of threadId is computed again from the field and passed as
                        // applyLabel's last argument, in the same form as the selection test
                        // above.
                        previouslyCached.applyLabel(colorScheme, label, CollectionFactory.isNonZero((currentThreadId < 0L) ? -1 : ((currentThreadId == 0L) ? 0 : 1)));
                    }
                    // adminActionsUiHelper must be set even though this path uses it only as a
                    // precondition. If it is null, the fragment is not attached.
                    if (blockMemberOptionsBottomSheetFragment.adminActionsUiHelper == null) {
                        CollectionUtils.checkFieldSet("adminActionsUiHelper");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingHelpers.attachFragment(blockMemberOptionsBottomSheetFragment, blockMemberOptionsBottomSheetFragment.getParentFragmentManager());
                    break;
                }
                break;
            }
            case 7: {
                // A value that is not true ends kind 7 here.
                if (!CollectionFactory.isTrue(value)) {
                    break;
                }
            }
            // kind 7 goes on to the same confirmation as kind 8 once the value is true
            case 8: {
                // extra carries the removal request's blocked and fromCommunity flags, which pick
                // the confirmation text below.
                final RemoveMemberOptionsBottomSheetFragment removeMemberOptionsBottomSheetFragment = (RemoveMemberOptionsBottomSheetFragment)this.host;
                final RemovalRequest removalRequest = (RemovalRequest)this.extra;
                // With no host activity, no confirmation can be shown, so the fragment is just
                // attached and the branch ends.
                if (removeMemberOptionsBottomSheetFragment.getHostActivity() == null) {
                    MessagingHelpers.attachFragment(removeMemberOptionsBottomSheetFragment, removeMemberOptionsBottomSheetFragment.getParentFragmentManager());
                    break;
                }
                final AdminActionsUiHelper adminActionsUiHelper = removeMemberOptionsBottomSheetFragment.adminActionsUiHelper;
                if (adminActionsUiHelper == null) {
                    CollectionUtils.checkFieldSet("adminActionsUiHelper");
                    throw ExceptionFactory.createAndThrow();
                }
                final Activity activity = removeMemberOptionsBottomSheetFragment.getHostActivity();
                CollectionUtils.checkNotNull(activity);
                final MigColorScheme colorScheme = removeMemberOptionsBottomSheetFragment.migColorScheme;
                if (colorScheme == null) {
                    DrawableFactory.reportMissingColorScheme();
                    throw ExceptionFactory.createAndThrow();
                }
                final long threadId = removeMemberOptionsBottomSheetFragment.threadId;
                // hasThread is CollectionFactory.isNonZero applied to the sign of threadId, the
                // same test kind 6 uses, and it is passed to showConfirmation as its last
                // argument.
                final boolean hasThread = CollectionFactory.isNonZero((threadId < 0L) ? -1 : ((threadId == 0L) ? 0 : 1));
                final User user = removeMemberOptionsBottomSheetFragment.user;
                if (user == null) {
                    MessagingUtils.throwMissingUser();
                    throw ExceptionFactory.createAndThrow();
                }
                final boolean blocked = removalRequest.blocked;
                final boolean fromCommunity = removalRequest.fromCommunity;
                int labelRes;
                // Four label resources are chosen from two flags. For example, blocked true with
                // fromCommunity false gives 2132035426, and blocked false with fromCommunity true
                // gives 2132035399.
                if (blocked) {
                    labelRes = 2132019737;
                    if (!fromCommunity) {
                        labelRes = 2132035426;
                    }
                }
                else {
                    labelRes = 2132035399;
                    if (!fromCommunity) {
                        labelRes = 2132035421;
                    }
                }
                // The confirmation text is the chosen resource formatted with the user's first
                // name. The fragment is attached after the confirmation is requested.
                adminActionsUiHelper.showConfirmation(activity, colorScheme, StringUtils2.formatString(activity, user.name.firstName, labelRes), hasThread);
                MessagingHelpers.attachFragment(removeMemberOptionsBottomSheetFragment, removeMemberOptionsBottomSheetFragment.getParentFragmentManager());
                break;
            }
            case 9: {
                // The emitted value is ignored. Each emission copies the current value of the
                // host's memberListResource into the target LiveData, so the target follows that
                // resource whenever this source fires.
                final LiveData target = (LiveData)this.extra;
                final LiveData memberListResource = ((MemberListHolder)this.host).memberListResource;
                if (memberListResource == null) {
                    CollectionUtils.checkFieldSet("memberListResource");
                    throw ExceptionFactory.createAndThrow();
                }
                // memberListResource must be set first. If it is null, this throws before the
                // target is written.
                target.setValue(memberListResource.getValue());
                break;
            }
            case 10: {
                // The view state's requestStatus is read through its ordinal, so this switch
                // depends on the declaration order of ChannelCreationRequestStatus.
                final ChannelCreationViewState channelCreationViewState = (ChannelCreationViewState)value;
                switch (channelCreationViewState.requestStatus.ordinal()) {
                    // Any ordinal other than 1, 2 or 3 just releases extra. The state is still
                    // stored by setState below.
                    default: {
                        MessagingUtils.release(this.extra);
                        break;
                    }
                    // Ordinal 3 logs a warning, releases extra, and pushes a NOT_STARTED copy of
                    // the holder's current state, using the same 245759 constant as the FAILURE
                    // copy in kind 11.
                    case 3: {
                        Logger4.warn("ChannelEditingFragment", "Failed to create channel.");
                        MessagingUtils.release(this.extra);
                        final ChannelStateHolder channelState = ChannelFragment.getChannelState((ChannelFragment)this.host);
                        final ChannelCreationViewState currentState = channelState.currentState();
                        ChannelStateHolder.updateState(ChannelCreationViewState.copyWithStatus(ChannelCreationRequestStatus.NOT_STARTED, currentState, null, 245759), channelState);
                        break;
                    }
                    // Ordinal 2 releases extra, builds the new channel's thread key and opens the
                    // channel with the stored title, community id, surface and entry point.
                    case 2: {
                        MessagingUtils.release(this.extra);
                        final CommunityChannelPrivacyType privacyType = channelCreationViewState.privacyType;
                        final CommunityChannelPrivacyType announcement = CommunityChannelPrivacyType.ANNOUNCEMENT;
                        final ChannelFragment channelFragment = (ChannelFragment)this.host;
                        // A null parentId is turned into 0L by
                        // ThreadSettingsHelpers.longOrDefault. For example, ANNOUNCEMENT privacy
                        // with parent 55 gives forAnnouncementChannel(55), and any other privacy
                        // with parent 55 gives forChatChannel(55).
                        final Long parentId = ChannelStateHolder.getStateOf(channelFragment).parentId;
                        ThreadKey threadKey;
                        if (privacyType == announcement) {
                            threadKey = ThreadKey.forAnnouncementChannel(ThreadSettingsHelpers.longOrDefault(parentId, 0L));
                        }
                        else {
                            threadKey = ThreadKey.forChatChannel(ThreadSettingsHelpers.longOrDefault(parentId, 0L));
                        }
                        final String title = ChannelStateHolder.getStateOf(channelFragment).title;
                        final ChannelCreationViewState stateOf = ChannelStateHolder.getStateOf(channelFragment);
                        final CommunityView channelView = (CommunityView)CoroutineErrors.resolve(channelFragment.channelOpenerProvider);
                        final FbUserSession fbUserSession = channelFragment.fbUserSession;
                        if (fbUserSession == null) {
                            CoroutineErrors.reportMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final Context requireContext = channelFragment.requireContext();
                        final ActionsMenuConfig actionsMenuConfig = channelFragment.actionsMenuConfig;
                        if (actionsMenuConfig == null) {
                            DrawableFactory.reportMissingActionsConfig();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final Long communityId = stateOf.communityId;
                        final String surface = stateOf.surface;
                        final CommunityChannelPrivacyType statePrivacyType = stateOf.privacyType;
                        String ref;
                        // Opening from the first chat overrides the stored entry point with a
                        // fixed ref string. Otherwise the state's own entryPoint is passed
                        // through.
                        if (ChannelFragment.isFirstChat(channelFragment)) {
                            ref = "first_chat_creation_sheet";
                        }
                        else {
                            ref = stateOf.entryPoint;
                        }
                        channelView.open(requireContext, channelFragment.getView(), fbUserSession, actionsMenuConfig, statePrivacyType, threadKey, communityId, "ChannelCreationFragment", surface, ref, title);
                        break;
                    }
                    case 1: {
                        ((ProgressIndicator)this.extra).show();
                        break;
                    }
                }
                // Runs after the inner switch for every ordinal, so on ordinal 3 the fragment gets
                // the emitted state after the NOT_STARTED copy has already gone to the holder.
                ChannelFragment.setState((ChannelFragment)this.host, channelCreationViewState);
                break;
            }
            case 11: {
                // Converts one creation result into the next view state. Each emission updates the
                // holder exactly once at the end, unless the result type is unknown.
                final ChannelCreationResult creationResult = (ChannelCreationResult)value;
                Preconditions2.checkNonNullAt(creationResult, 0);
                final ChannelStateHolder channelStateHolder = (ChannelStateHolder)this.host;
                final FbUserSession fbUserSession = (FbUserSession)this.extra;
                final ChannelCreationViewState currentState = channelStateHolder.currentState();
                ChannelCreationViewState nextState;
                // In progress keeps the current state and copies in the result's progress value
                // under status IN_PROGRESS.
                if (creationResult instanceof CreationInProgress) {
                    nextState = ChannelCreationViewState.copyWithProgress(ChannelCreationRequestStatus.IN_PROGRESS, currentState, null, null, ((CreationInProgress)creationResult).progress, 212991);
                }
                else if (creationResult instanceof CreationSucceeded) {
                    final CreationSucceeded succeeded = (CreationSucceeded)creationResult;
                    final Long threadId = succeeded.threadId;
                    // A null thread id is logged as an empty string. The community id goes through
                    // String.valueOf, so a null id is logged as "null".
                    final String threadIdText = (threadId != null) ? ProviderFactory.toStringValue(threadId) : "";
                    final CommunityLogger communityLogger = UiHelpers.createCommunityLogger();
                    final ChannelCreationViewState loggedState = channelStateHolder.currentState();
                    // The navigation log is written before the SUCCESSFUL state is built, using
                    // the holder's state as it was before this update.
                    communityLogger.logNavigation(fbUserSession, new CommunityMessagingLoggerModel(null, null, String.valueOf(loggedState.communityId), loggedState.surface, threadIdText, null, "channel_creation_sheet", "messenger", "thread_open", null, null, null));
                    nextState = ChannelCreationViewState.copyWithResult(ChannelCreationRequestStatus.SUCCESSFUL, currentState, null, null, null, null, null, threadId, null, null, null, null, null, succeeded.details, null, 49151, false, false);
                }
                else {
                    // Any result that is not in progress, succeeded or failed throws through
                    // CoroutineErrors.throwUnexpectedType, and the holder is left unchanged.
                    if (!(creationResult instanceof CreationFailed)) {
                        throw CoroutineErrors.throwUnexpectedType();
                    }
                    nextState = ChannelCreationViewState.copyWithStatus(ChannelCreationRequestStatus.FAILURE, currentState, null, 245759);
                }
                ChannelStateHolder.updateState(nextState, channelStateHolder);
                break;
            }
            case 12: {
                final ThreadSummary threadSummary = (ThreadSummary)value;
                // A null summary is not filtered here. It is stored on the fragment and the bind
                // steps run with it.
                final ChannelCommunityFragment channelCommunityFragment = (ChannelCommunityFragment)this.host;
                final Bundle bundle = (Bundle)this.extra;
                // Stored before the six calls that take the fragment, so any of them that reads
                // this field sees this emission's summary.
                channelCommunityFragment.threadSummary = threadSummary;
                ChannelCommunityFragment.bindHeader(channelCommunityFragment);
                ChannelCommunityFragment.bindMembers(channelCommunityFragment);
                // The bundle in extra is given to both restore steps. Their order matters: the
                // selection is restored before the actions are bound, and the state is restored
                // after that.
                ChannelCommunityFragment.restoreSelection(bundle, channelCommunityFragment);
                ChannelCommunityFragment.bindActions(channelCommunityFragment);
                ChannelCommunityFragment.restoreState(bundle, channelCommunityFragment);
                ChannelCommunityFragment.refreshView(channelCommunityFragment);
                break;
            }
            case 13: {
                final ThreadSummary summary = (ThreadSummary)value;
                final ThreadSummaryScreen threadSummaryScreen = (ThreadSummaryScreen)this.host;
                // A null summary is ignored. A non-null one is stored before the bundle restore
                // and refresh that take the screen.
                if (summary != null) {
                    threadSummaryScreen.threadSummary = summary;
                    ThreadSummaryScreen.restoreFromBundle((Bundle)this.extra, threadSummaryScreen);
                    ThreadSummaryScreen.refresh(threadSummaryScreen);
                    break;
                }
                break;
            }
            case 14: {
                // A null summary leaves the invite title and list as they are.
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (summary != null) {
                    final InviteViewDataModel inviteViewDataModel = (InviteViewDataModel)this.host;
                    // The title is rebuilt from the model's current communityId. update is then
                    // given null instead of a community, so the community data from kind 15 is
                    // kept.
                    inviteViewDataModel.inviteTitle = InviteTitleBuilder.INSTANCE.build(inviteViewDataModel.fbUserSession, inviteViewDataModel.communityId, summary);
                    InviteViewDataModel.update(inviteViewDataModel, null);
                    ChannelInviteFragment.refreshList(((InviteFragmentRef)this.extra).fragment);
                    break;
                }
                break;
            }
            case 15: {
                final Community community = (Community)value;
                // A null community is ignored.
                if (community != null) {
                    final InviteViewDataModel inviteViewDataModel = (InviteViewDataModel)this.host;
                    final FbUserSession fbUserSession = inviteViewDataModel.fbUserSession;
                    CollectionUtils.checkNotNull(fbUserSession);
                    // The invite title comes from the community only when session flag 21 is
                    // enabled for that community's id. Otherwise the title is set to null.
                    inviteViewDataModel.inviteTitle = (!ArgChecker.getSessionFlags(fbUserSession).isEnabled(21, ArgChecker.communityIdOf(community)) ? null : community.inviteTitle);
                    inviteViewDataModel.communityId = community.communityId;
                    inviteViewDataModel.groupName = community.groupName;
                    InviteViewDataModel.update(inviteViewDataModel, community);
                    ChannelInviteFragment.refreshList(((InviteFragmentRef)this.extra).fragment);
                    break;
                }
                break;
            }
            case 16: {
                final ImmutableList presets = (ImmutableList)value;
                final InviteViewDataModel inviteViewDataModel = (InviteViewDataModel)this.host;
                // presets may be null. The id loop below handles that by logging an empty list.
                inviteViewDataModel.presets = presets;
                final Map map = inviteViewDataModel.sectionStates;
                // Stores, under SUGGESTED_GROUP, a Boolean for whether the previous entry equals
                // CollectionFactory.absentValue().
                map.put("SUGGESTED_GROUP", DrawableFactory.boxBoolean(CollectionFactory.areEqual(map.get("SUGGESTED_GROUP"), CollectionFactory.absentValue())));
                ChannelInviteFragment.refreshList(((InviteFragmentRef)this.extra).fragment);
                final AbstractCollection presetIds = CollectionFactory.newArrayList();
                final AbstractCollection currentPresets = inviteViewDataModel.presets;
                if (currentPresets != null) {
                    // Collects preset ids in list order. For example, presets with ids a and b are
                    // joined below as "a,b".
                    for (final DirectInvitePresetModel preset : (AbstractCollection<DirectInvitePresetModel>)currentPresets) {
                        presetIds.add(preset.presetId);
                    }
                }
                final InvitePresetsLogger presetsLogger = (InvitePresetsLogger)LazyProvider4.getInjected(inviteViewDataModel.presetsLoggerProvider);
                // Joined with a comma and no spaces. Null presets give an empty id list.
                final String presetList = MessagingHelpers2.join(",", presetIds);
                CollectionUtils.checkNotNull(presetList);
                // The preset list is annotated onto perf marker 833037423 and then the same marker
                // is ended, so this runs once per emission that reaches it.
                LazyProvider4.getInjectedPerfLogger(presetsLogger.perfLoggerProvider).markerAnnotate(833037423, "preset_list", presetList);
                LazyProvider4.getInjectedPerfLogger(presetsLogger.perfLoggerProvider).markerEnd(833037423, (short)2);
                break;
            }
            case 17: {
                final ImmutableCollection immutableCollection = (ImmutableCollection)value;
                // Summaries are keyed by thread id, so a repeated id replaces the earlier entry
                // and does not add to the count tested below.
                final AbstractMap summaries = CoroutineErrors.newMap();
                final Iterator iterator = immutableCollection.iterator();
                while (iterator.hasNext()) {
                    final SuggestedThreadItem item = (SuggestedThreadItem)iterator.next();
                    final ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                    final long threadId = item.threadId;
                    threadSummaryBuilder.setThreadKey(ThreadKey.forGroupThread(threadId));
                    threadSummaryBuilder.folder = ThreadFolder.INBOX;
                    threadSummaryBuilder.name = item.name;
                    threadSummaryBuilder.description = item.description;
                    final ImmutableList.Builder builder = ImmutableList.builder();
                    final String imageUrl = item.imageUrl;
                    // The image URI stays null when parsing throws SecurityException or
                    // UnsupportedOperationException. A suggestion with no usable image then gets
                    // an empty imageUris list.
                    Uri imageUri = null;
                    try {
                        imageUri = UriParser.parse(imageUrl);
                    }
                    catch (SecurityException | UnsupportedOperationException ignored) {}
                    if (imageUri != null) {
                        builder.add_2(imageUri);
                    }
                    final String secondaryImageUrl = item.secondaryImageUrl;
                    // The secondary image is parsed only when its URL is present, and it is added
                    // after the primary one.
                    if (secondaryImageUrl != null) {
                        Uri secondaryImageUri = null;
                        try {
                            secondaryImageUri = UriParser.parse(secondaryImageUrl);
                        }
                        catch (SecurityException | UnsupportedOperationException ignored) {}
                        if (secondaryImageUri != null) {
                            builder.add_2(secondaryImageUri);
                        }
                    }
                    threadSummaryBuilder.imageUris = builder.build();
                    // Each suggestion becomes an INBOX group thread summary keyed by its thread
                    // id.
                    summaries.put(threadId, new ThreadSummary(threadSummaryBuilder));
                    // The stop test runs after the put. With five suggestions, distinct ids and a
                    // filter other than ALL or OTHER, the loop ends once three summaries are
                    // stored.
                    if (summaries.size() < 3) {
                        continue;
                    }
                    // only the full filters keep collecting past three threads
                    final Integer filter = ((InviteViewDataModel)this.host).filter;
                    if (filter != IntConstants.FILTER_ALL && filter != IntConstants.FILTER_OTHER) {
                        break;
                    }
                }
                final InviteViewDataModel inviteViewDataModel = (InviteViewDataModel)this.host;
                // The list is replaced with this emission's values. showAllSuggestions is only set
                // here, never cleared.
                inviteViewDataModel.suggestedThreads = ImmutableList.copyOf(summaries.values());
                // The ALL filter switches on showing all suggestions. The OTHER filter also
                // collects past three, but it leaves the flag alone.
                if (inviteViewDataModel.filter == IntConstants.FILTER_ALL) {
                    inviteViewDataModel.showAllSuggestions = true;
                }
                ChannelInviteFragment.refreshList(((InviteFragmentRef)this.extra).fragment);
                break;
            }
            case 18: {
                // The observer is passed to removeObserver2 before the value is handed to
                // AlphaMath.resultOf, the reverse of the default branch's order.
                MessagingUtils.removeObserver2(this, this.extra);
                AlphaMath.resultOf(this.host, value);
                break;
            }
            case 19: {
                final MemberListResult memberListResult = (MemberListResult)value;
                final LiveDataPoster poster = AppointmentEventHelper.getSpacingFactory(((MemberCountSource)this.host).posterProvider);
                final MutableLiveData target = (MutableLiveData)this.extra;
                // A null member collection counts as zero.
                final AbstractCollection members = memberListResult.members;
                int size;
                if (members != null) {
                    size = members.size();
                }
                else {
                    size = 0;
                }
                // Posts the member count minus one. Five members post 4, and an empty or null
                // member list posts -1.
                poster.post(target, size - 1);
                break;
            }
            case 20: {
                final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)value;
                CollectionUtils.checkNotNull(threadSummaryDataModel);
                ((CommunityMessagingInviteLinkJoinBottomSheetFragment)this.host).threadSummary = threadSummaryDataModel.threadSummary;
                // Runs after the summary is stored, so the sheet keeps the first delivered
                // summary. A null model fails its check first, and the sheet is not updated.
                MessagingUtils.removeObserver2(this, this.extra);
                break;
            }
            case 21: {
                final CommunityMessagingThreadSummary communityMessagingThreadSummary = (CommunityMessagingThreadSummary)value;
                // extra is released before the suggestion view is updated, on both the hide and
                // show paths.
                MessagingUtils.release(this.extra);
                // A channel that is already joined hides the suggestion and skips the text lookup.
                if (communityMessagingThreadSummary.alreadyJoined) {
                    ((ChatChannelSuggestionImplementation)this.host).suggestionView.hideSuggestion(null);
                    break;
                }
                final String name = communityMessagingThreadSummary.name;
                String string;
                // A missing name or description falls back to a string resource, one for each
                // field, so showSuggestion always gets two non-null strings.
                if (name == null) {
                    string = ((ChatChannelSuggestionImplementation)this.host).context.getString(2132037862);
                }
                else {
                    string = name;
                }
                final String description = communityMessagingThreadSummary.description;
                String string2;
                if (description == null) {
                    string2 = ((ChatChannelSuggestionImplementation)this.host).context.getString(2132037861);
                }
                else {
                    string2 = description;
                }
                ((ChatChannelSuggestionImplementation)this.host).suggestionView.showSuggestion(string, string2);
                break;
            }
            case 22: {
                // Kinds 22 to 28 share this shape and differ only in host type and label resource.
                // A true value labels the delegate in extra with the host's color scheme and the
                // user's first name, and a non-null threadId is passed as the flag.
                if (CollectionFactory.isTrue(value)) {
                    final AddModeratorMenuItemImplementation addModeratorMenuItemImplementation = (AddModeratorMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(addModeratorMenuItemImplementation.colorScheme, StringUtils2.formatString(addModeratorMenuItemImplementation.context, addModeratorMenuItemImplementation.user.name.firstName, 2132018164), addModeratorMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 23: {
                if (CollectionFactory.isTrue(value)) {
                    final CancelAdminInviteMenuItemImplementation cancelAdminInviteMenuItemImplementation = (CancelAdminInviteMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(cancelAdminInviteMenuItemImplementation.colorScheme, StringUtils2.formatString(cancelAdminInviteMenuItemImplementation.context, cancelAdminInviteMenuItemImplementation.user.name.firstName, 2132020225), cancelAdminInviteMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 24: {
                if (CollectionFactory.isTrue(value)) {
                    final CancelModeratorInviteMenuItemImplementation cancelModeratorInviteMenuItemImplementation = (CancelModeratorInviteMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(cancelModeratorInviteMenuItemImplementation.colorScheme, StringUtils2.formatString(cancelModeratorInviteMenuItemImplementation.context, cancelModeratorInviteMenuItemImplementation.user.name.firstName, 2132020262), cancelModeratorInviteMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 25: {
                if (CollectionFactory.isTrue(value)) {
                    final PromoteMemberToAdminMenuItemImplementation promoteMemberToAdminMenuItemImplementation = (PromoteMemberToAdminMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(promoteMemberToAdminMenuItemImplementation.colorScheme, StringUtils2.formatString(promoteMemberToAdminMenuItemImplementation.context, promoteMemberToAdminMenuItemImplementation.user.name.firstName, 2132034747), promoteMemberToAdminMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 26: {
                if (CollectionFactory.isTrue(value)) {
                    final RemoveAdminMenuItemImplementation removeAdminMenuItemImplementation = (RemoveAdminMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(removeAdminMenuItemImplementation.colorScheme, StringUtils2.formatString(removeAdminMenuItemImplementation.context, removeAdminMenuItemImplementation.user.name.firstName, 2132035391), removeAdminMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 27: {
                if (CollectionFactory.isTrue(value)) {
                    final RemoveModeratorMenuItemImplementation removeModeratorMenuItemImplementation = (RemoveModeratorMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(removeModeratorMenuItemImplementation.colorScheme, StringUtils2.formatString(removeModeratorMenuItemImplementation.context, removeModeratorMenuItemImplementation.user.name.firstName, 2132035433), removeModeratorMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 28: {
                if (CollectionFactory.isTrue(value)) {
                    final UnmuteMemberFromGroupMenuItemImplementation unmuteMemberFromGroupMenuItemImplementation = (UnmuteMemberFromGroupMenuItemImplementation)this.host;
                    ((ActionMenuDelegate)this.extra).applyLabel(unmuteMemberFromGroupMenuItemImplementation.colorScheme, StringUtils2.formatString(unmuteMemberFromGroupMenuItemImplementation.context, unmuteMemberFromGroupMenuItemImplementation.user.name.firstName, 2132039147), unmuteMemberFromGroupMenuItemImplementation.threadId != null);
                    break;
                }
                break;
            }
            case 29: {
                final MemberListState memberListState = (MemberListState)value;
                CollectionUtils.checkNotNull(memberListState);
                final MemberListController memberListController = (MemberListController)this.host;
                final FbUserSession fbUserSession = (FbUserSession)this.extra;
                // Nothing renders without a LithoView or when the state equals
                // MemberListState.EMPTY. The observer stays attached for later emissions.
                if (memberListController.lithoView != null && !memberListState.equals(MemberListState.EMPTY)) {
                    final MemberClickHandler clickHandler = new MemberClickHandler(fbUserSession, memberListController, memberListState);
                    final MigColorScheme colorScheme = memberListState.colorScheme;
                    // A color scheme is required once rendering starts, and it is checked before
                    // any rows are built.
                    if (colorScheme == null) {
                        throw CollectionFactory.throwIllegalState("Required value was null.");
                    }
                    final MemberRowFactory rowFactory = (MemberRowFactory)LazyProvider4.getInjected(memberListController.rowFactoryProvider);
                    final ImmutableList participants = memberListState.participants;
                    final ThreadSummary summary = memberListState.threadSummary;
                    // The mode picks between two row styles. The comparison with
                    // IntConstants.DEFAULT is by reference, not by numeric value.
                    final Integer mode = memberListState.mode;
                    Preconditions2.checkNonNullAt(participants, 1);
                    final ImmutableList.Builder rows = ThreadViewHelper.newListBuilder();
                    final Iterator participantIterator = participants.iterator();
                    while (participantIterator.hasNext()) {
                        final ThreadParticipant participant = (ThreadParticipant)participantIterator.next();
                        // The summary is checked inside the loop, so an empty participant list
                        // with a null summary renders without throwing and with joinable set to
                        // false.
                        if (summary == null) {
                            throw CollectionFactory.throwIllegalState("Required value was null.");
                        }
                        final Integer defaultMode = IntConstants.DEFAULT;
                        CollectionUtils.checkNotNullValue(participant);
                        final NicknamesMap nicknamesMap = summary.getCustomization().nicknames;
                        final ParticipantInfo participantInfo = participant.participantInfo;
                        BaseRow row;
                        // Default mode: the title is the nickname rendered at text size 14, or a
                        // fixed resource string when there is no nickname. The subtitle is the
                        // display name, and every row gets a click listener of type 3.
                        if (mode == defaultMode) {
                            final UserKey userKey = participantInfo.userKey;
                            final String userId = userKey.id;
                            final String nickname = nicknamesMap.getNickname(rowFactory.viewerId, userId);
                            final String participantName = participantInfo.displayName.text;
                            final BuilderItem builderItem = DrawableFactory.newRowBuilder();
                            // An empty nickname counts as missing, the same as null.
                            if (nickname != null && nickname.length() != 0) {
                                builderItem.setTitle(((EmojiRegistry2)LazyProvider4.getInjected(rowFactory.emojiRendererProvider)).render(TextSize.SIZE_14.textSizeSp, nickname));
                            }
                            else {
                                MessagingHelpers.applyResourceString(rowFactory.context.getResources(), builderItem, 2132030787);
                                builderItem.finishTitle();
                            }
                            builderItem.setSubtitle(participantName);
                            final ResultWrapper2 sessionKeyProvider = ArgChecker.getSessionKeyProvider(fbUserSession);
                            MessengerUtils.configureBuilderColors(builderItem, new RowSpecBuilder2(), colorScheme, sessionKeyProvider.lookup(userKey));
                            builderItem.setColorScheme(colorScheme);
                            ParticipantClickListener.attach(builderItem, clickHandler, participant, 3);
                            row = builderItem.build();
                        }
                        else {
                            final UserKey userKey = participantInfo.userKey;
                            final String userId = userKey.id;
                            final String nickname = nicknamesMap.getNickname(rowFactory.viewerId, userId);
                            String participantName = participantInfo.displayName.text;
                            // Other mode: the viewer is found by comparing the participant's key
                            // with the key returned by ServiceInjector.get(16710).
                            final boolean isViewer = userKey.equals(ServiceInjector.get(16710));
                            final BuilderItem builderItem = DrawableFactory.newRowBuilder();
                            ParticipantClickListener clickListener = null;
                            if (nickname != null && nickname.length() != 0) {
                                builderItem.setTitle(((EmojiRegistry2)LazyProvider4.getInjected(rowFactory.emojiRendererProvider)).render(TextSize.SIZE_14.textSizeSp, nickname));
                                builderItem.setSubtitle(participantName);
                            }
                            else {
                                String title;
                                // With no nickname, the viewer's title is the fixed resource
                                // string and the subtitle is the display name. Another
                                // participant's title is the display name, which must not be null,
                                // and the subtitle is null.
                                if (isViewer) {
                                    title = rowFactory.context.getResources().getString(2132030787);
                                }
                                else {
                                    if (participantName == null) {
                                        throw CollectionFactory.throwIllegalState("Required value was null.");
                                    }
                                    title = participantName;
                                }
                                CollectionUtils.checkNotNullValue(title);
                                builderItem.setTitle(title);
                                // Clearing participantName here keeps other participants from
                                // showing their name twice, once as title and once as subtitle.
                                if (!isViewer) {
                                    participantName = null;
                                }
                                builderItem.setSubtitle(participantName);
                                builderItem.finishTitle();
                            }
                            // In this mode only the viewer's row gets a click listener, of type 4.
                            // Other rows get a null listener.
                            if (isViewer) {
                                clickListener = new ParticipantClickListener(clickHandler, participant, 4);
                            }
                            builderItem.onClickListener = clickListener;
                            final ResultWrapper2 sessionKeyProvider = ArgChecker.getSessionKeyProvider(fbUserSession);
                            MessengerUtils.configureBuilderColors(builderItem, new RowSpecBuilder2(), colorScheme, sessionKeyProvider.lookup(userKey));
                            builderItem.setColorScheme(colorScheme);
                            row = builderItem.build();
                        }
                        rows.add_2(row);
                    }
                    final ImmutableList build = ListBuilders.build(rows);
                    // joinable is true only when the summary's group thread data has a
                    // JoinableInfo whose isJoinable flag is set.
                    boolean joinable = false;
                    if (summary != null) {
                        final GroupThreadData groupThreadData = summary.getGroupThreadData();
                        if (groupThreadData != null) {
                            final JoinableInfo joinableInfo = groupThreadData.joinableInfo;
                            if (joinableInfo != null && joinableInfo.isJoinable) {
                                joinable = true;
                            }
                        }
                    }
                    // The component's listener is a ControllerCallback for the controller, created
                    // with type 33.
                    final ControllerCallback controllerCallback = ControllerCallback.create(memberListController, 33);
                    final MemberListComponent component = new MemberListComponent();
                    component.rows = build;
                    component.colorScheme = colorScheme;
                    component.isJoinable = joinable;
                    component.listener = controllerCallback;
                    // store fence so the component fields are visible before it is handed over
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final LithoView view = memberListController.lithoView;
                    CollectionUtils.checkNotNullValue(view);
                    final ComponentTree componentTree = view.A01;
                    // With no ComponentTree yet, the component is set through
                    // MessagingHelpers.setLithoComponent. Otherwise it is passed to the existing
                    // tree's A0T.
                    if (componentTree == null) {
                        MessagingHelpers.setLithoComponent(component, view.A0B, view);
                        break;
                    }
                    componentTree.A0T(component);
                    break;
                }
                break;
            }
            case 30: {
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                // The log tag comes from StringTable entry 606 and is used only for the null
                // warning below.
                final String tag = StringTable.lookupString(606);
                // A null summary logs a warning and leaves the observer attached, so a later
                // emission can still deliver a summary.
                if (summary != null) {
                    final LiveData liveData = (LiveData)this.extra;
                    final Function1 function1 = (Function1)this.host;
                    // The observer leaves the LiveData in extra before the host function runs, so
                    // the function runs at most once for this registration.
                    liveData.removeObserver(this);
                    function1.invoke(summary);
                    break;
                }
                Logger4.warn(tag, "threadSummary retrieved is null");
                break;
            }
            case 31: {
                final LoadResult loadResult = (LoadResult)value;
                // Results other than LoadSuccess are ignored, and the host LiveData keeps its
                // previous list.
                if (loadResult instanceof LoadSuccess) {
                    final List<Community> communities = ((LoadSuccess)loadResult).items;
                    final Object communityType = this.extra;
                    final ArrayList<Community> matching = new ArrayList<Community>();
                    for (final Community next : communities) {
                        // Types are compared by reference with the object in extra. When nothing
                        // matches, the host gets an empty list, not null.
                        if (next.communityType == communityType) {
                            matching.add(next);
                        }
                    }
                    ((LiveData)this.host).setValue(matching);
                    break;
                }
                break;
            }
            case 32: {
                // Forwards the value to the Observer in extra only while the host's enabled flag
                // passes StringUtils2.isFlagSet. Values that arrive while it is off are dropped.
                if (StringUtils2.isFlagSet(((GatedSource)this.host).enabled)) {
                    ((Observer)this.extra).onChanged(value);
                    break;
                }
                break;
            }
            case 33: {
                final List events = (List)value;
                CollectionUtils.checkNotNull(events);
                final EventBanner eventBanner = (EventBanner)this.host;
                // Eligible threads apply an impression cap based on the first event. Other threads
                // are hidden only when EventBannerHelper.hasEvents rejects the list.
                if (ThreadTypeChecks.isEligible(eventBanner.threadSummary)) {
                    // An empty list hides the banner before the iterator is created.
                    if (events.isEmpty()) {
                        ((BannerHost)this.extra).hide();
                        break;
                    }
                    final Iterator eventIterator = events.iterator();
                    if (!eventIterator.hasNext()) {
                        ((BannerHost)this.extra).hide();
                        break;
                    }
                    final EventItem firstEvent = (EventItem)eventIterator.next();
                    // An impression limit of 0 for the first event hides the banner for this
                    // thread.
                    final int impressionLimit = EventBanner.impressionLimit(firstEvent, eventBanner);
                    if (impressionLimit == 0) {
                        ((BannerHost)this.extra).hide();
                        break;
                    }
                    final FbSharedPreferences injectedPrefs = LazyProvider4.getInjectedPrefs(eventBanner.prefsProvider);
                    final long eventId = firstEvent.eventId;
                    // The stored view count defaults to -1 for an event never seen. For example,
                    // with limit 3, a stored count of 2 shows the banner and 3 hides it. The count
                    // is read here but not incremented.
                    if (injectedPrefs.getInt(StringUtils2.extendKey(NuxPrefKeys.EVENT_BANNER_VIEWS, String.valueOf(eventId)), -1) >= impressionLimit) {
                        ((BannerHost)this.extra).hide();
                        break;
                    }
                }
                else if (!EventBannerHelper.hasEvents(events)) {
                    ((BannerHost)this.extra).hide();
                    break;
                }
                final Context context = eventBanner.context;
                final BannerHost bannerHost = (BannerHost)this.extra;
                final int size = events.size();
                // One event uses a singular title resource. Any other count, including zero for an
                // ineligible thread that passed hasEvents, uses the other resource.
                final String title = eventBanner.context.getString((size == 1) ? 2132039400 : 2132036589);
                EventBannerHelper.show(context, BannerClickListener.create(events, eventBanner, 35), null, bannerHost, new BannerDismissListener(eventBanner, events, 1), title, null, events);
                // The impression is logged only for community thread keys, after the banner is
                // shown.
                if (ThreadKey.isCommunityKey(eventBanner.threadKey)) {
                    final ThreadSummary summary = eventBanner.threadSummary;
                    final FbUserSession fbUserSession = eventBanner.fbUserSession;
                    CollectionUtils.checkNotNull(fbUserSession);
                    UiHelpers.createCommunityLogger().logImpression(fbUserSession, EventBannerHelper.buildLoggerModel(summary, "events_qp_view", events));
                }
                // Ineligible threads mark the events as shown right away. Eligible threads leave
                // counting to the stored per-event view count.
                if (!ThreadTypeChecks.isEligible(eventBanner.threadSummary)) {
                    EventBannerHelper.markShown(events);
                    break;
                }
                break;
            }
            case 34: {
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                // A null summary keeps waiting. The first non-null summary ends the registration
                // and starts the leave flow.
                if (summary != null) {
                    final LiveData liveData = (LiveData)this.extra;
                    final ThreadSettingsLeaveGroupClickHandler threadSettingsLeaveGroupClickHandler = (ThreadSettingsLeaveGroupClickHandler)this.host;
                    // The observer leaves the LiveData in extra before any dialog opens, so one
                    // tap leads to at most one dialog or flow.
                    liveData.removeObserver(this);
                    final FbUserSession fbUserSession = threadSettingsLeaveGroupClickHandler.fbUserSession;
                    // The admin transfer requirement is computed before the warning check, and it
                    // is used only if no warning dialog is shown.
                    final boolean requiresTransfer = ArgChecker.getSessionFlagsB(threadSettingsLeaveGroupClickHandler.adminChecksProvider).requiresAdminTransfer(fbUserSession, summary);
                    final LeaveGroupDialogs leaveGroupDialogs = (LeaveGroupDialogs)LazyProvider4.getInjected(threadSettingsLeaveGroupClickHandler.dialogsProvider);
                    final Context context = threadSettingsLeaveGroupClickHandler.context;
                    // The admin warning takes priority only when shouldWarnAdmin is true and
                    // MessengerUtils.isFeatureEnabledB passes. If the feature check fails, the
                    // code moves on to the checks below.
                    if (leaveGroupDialogs.shouldWarnAdmin(fbUserSession, summary)) {
                        LazyProvider4.getInjectedVoid(threadSettingsLeaveGroupClickHandler.gatingProvider);
                        CollectionUtils.checkNotNull(fbUserSession);
                        if (MessengerUtils.isFeatureEnabledB()) {
                            final LeaveGroupDialogs warningDialogs = (LeaveGroupDialogs)LazyProvider4.getInjected(threadSettingsLeaveGroupClickHandler.dialogsProvider);
                            final FragmentHostManager fragmentManager = threadSettingsLeaveGroupClickHandler.fragmentManager;
                            final ThreadSettingsNavigator navigator = threadSettingsLeaveGroupClickHandler.navigator;
                            LeaveGroupDialogs.showAdminWarning(context, fragmentManager, fbUserSession, new LeaveGroupAction(threadSettingsLeaveGroupClickHandler, summary, 0), warningDialogs, summary, navigator);
                            break;
                        }
                    }
                    // Without a required transfer, a summary with MessagingUtils.hasUnreadFlag
                    // gets a confirmation, and a one-to-one thread gets a leave-chat confirmation.
                    // Any other case, including a required transfer, goes to the leave group flow.
                    if (!requiresTransfer) {
                        // The unread check comes before the one-to-one check, so a one-to-one
                        // thread with the flag set gets the LeaveGroupAction confirmation.
                        if (MessagingUtils.hasUnreadFlag(summary)) {
                            final LeaveGroupDialogs confirmationDialogs = (LeaveGroupDialogs)LazyProvider4.getInjected(threadSettingsLeaveGroupClickHandler.dialogsProvider);
                            final FragmentHostManager fragmentManager = threadSettingsLeaveGroupClickHandler.fragmentManager;
                            final Object callback = new LeaveGroupAction(threadSettingsLeaveGroupClickHandler, summary, 1);
                            LeaveGroupDialogs.showConfirmation(context, fragmentManager, fbUserSession, (DialogCallback)callback, confirmationDialogs, null, summary, "thread_settings");
                            break;
                        }
                        if (ThreadTypeChecks.isOneToOneThread(summary)) {
                            final LeaveGroupDialogs confirmationDialogs = (LeaveGroupDialogs)LazyProvider4.getInjected(threadSettingsLeaveGroupClickHandler.dialogsProvider);
                            final FragmentHostManager fragmentManager = threadSettingsLeaveGroupClickHandler.fragmentManager;
                            final Object callback = new LeaveChatAction(threadSettingsLeaveGroupClickHandler, 1);
                            LeaveGroupDialogs.showConfirmation(context, fragmentManager, fbUserSession, (DialogCallback)callback, confirmationDialogs, null, summary, "thread_settings");
                            break;
                        }
                    }
                    // Reached when a transfer is required or when neither confirmation applies.
                    // The flow is started with a completion and a cancel callback bound to the
                    // handler.
                    final LeaveGroupFlow leaveGroupFlow = (LeaveGroupFlow)LazyProvider4.getInjected(threadSettingsLeaveGroupClickHandler.leaveFlowProvider);
                    final FragmentHostManager fragmentManager = threadSettingsLeaveGroupClickHandler.fragmentManager;
                    final LeaveGroupCancel cancel = new LeaveGroupCancel(threadSettingsLeaveGroupClickHandler, 1);
                    leaveGroupFlow.start(fragmentManager, fbUserSession, new LeaveGroupCompletion(summary, threadSettingsLeaveGroupClickHandler, 0), summary, cancel);
                    break;
                }
                break;
            }
            case 35: {
                final ThreadSummary threadSummary = (ThreadSummary)value;
                // Null summaries and summaries without capabilities leave featureEnabled false,
                // and the session is not checked on that path.
                final Capabilities capabilities = (threadSummary != null) ? threadSummary.capabilities : null;
                final EncryptionSettingsSection section = (EncryptionSettingsSection)this.host;
                boolean featureEnabled = false;
                if (capabilities != null) {
                    final Capabilities currentCapabilities = threadSummary.capabilities;
                    if (currentCapabilities != null) {
                        if (section.fbUserSession == null) {
                            CoroutineErrors.reportMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Both the primary config flag and ThreadCapabilityGate must pass. A
                        // missing session on this path throws before either check.
                        if (CoroutineErrors.getBooleanConfig(MobileConfigProvider.primary(), 36318642890618401L) && ThreadCapabilityGate.isAvailableFor(currentCapabilities)) {
                            featureEnabled = true;
                        }
                    }
                }
                section.featureEnabled = featureEnabled;
                long threadId;
                Number serverThreadId;
                // The summary's server thread id is preferred. Otherwise the canonical id of the
                // ThreadKey in extra is used, so a null summary still sets a thread id.
                if (threadSummary != null && (serverThreadId = threadSummary.threadId) != null) {
                    threadId = serverThreadId.longValue();
                }
                else {
                    threadId = ((ThreadKey)this.extra).getCanonicalId();
                }
                section.threadId = threadId;
                // Visibility follows the flag just stored, and it is set again on every emission.
                section.updateVisibility(section.featureEnabled);
                break;
            }
            case 36: {
                final GroupMembersResult groupMembersResult = (GroupMembersResult)value;
                final ImmutableMap nicknames = groupMembersResult.nicknames;
                // Ids come from the keys of the nickname map, and each one goes into the list only
                // if ArgChecker.addIfValid adds it.
                final ArrayList userIds = CollectionFactory.newArrayList();
                final Iterator entryIterator = ((Map)nicknames).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    ArgChecker.addIfValid(MessagingUtils.getId((UserKey)((Map.Entry) CollectionFactory.next(entryIterator)).getKey()), userIds);
                }
                final GroupUsersController groupUsersController = (GroupUsersController)this.host;
                // The key fetch starts at most once per controller. keysRequested is set before
                // the fetch and is never cleared here, and an emission with no valid ids does not
                // set it.
                if (!groupUsersController.keysRequested && !userIds.isEmpty()) {
                    groupUsersController.keysRequested = true;
                    final KeyVerificationFetcher fetcher = KeyVerificationFetcher.INSTANCE;
                    final FbUserSession fbUserSession = groupUsersController.fbUserSession;
                    if (fbUserSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final KeyFetchListener listener = KeyFetchListener.create(128);
                    fetcher.fetchKeys(fbUserSession, "GroupUsersFragment", userIds, LazyProvider4.getInjectedList(groupUsersController.executorProvider), listener);
                }
                final UserKeysRepository keysRepository = groupUsersController.keysRepository;
                // Without a keys repository, nothing beyond the one-time fetch happens for this
                // emission.
                if (keysRepository != null) {
                    final HashMap keyResults = CollectionFactory.newHashMap();
                    final ThreadSummary summary = groupMembersResult.threadSummary;
                    final GroupUsersListItemCreator itemCreator = groupUsersController.groupUsersListItemCreator;
                    if (itemCreator == null) {
                        CollectionUtils.checkFieldSet("groupUsersListItemCreator");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final FbUserSession fbUserSession = groupUsersController.fbUserSession;
                    if (fbUserSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final ArrayList listItems = CollectionFactory.newArrayList();
                    // A null summary leaves listItems empty. Participants that the factory turns
                    // into null items are skipped, and the rest are sorted with ListSorter.
                    if (summary != null) {
                        final Iterator participantIterator = summary.participants.iterator();
                        while (participantIterator.hasNext()) {
                            final ThreadParticipant participant = (ThreadParticipant)participantIterator.next();
                            final ParticipantInfoResolver resolver = ArgChecker.getUserKeyProvider(itemCreator.userKeyResolverProvider);
                            CollectionUtils.checkNotNullValue(participant);
                            final ResolvedParticipant resolved = resolver.resolve(summary, participant.participantInfo.userKey);
                            final MemberListItem listItem = ((MemberListItemFactory)LazyProvider4.getInjected(itemCreator.itemFactoryProvider)).create(fbUserSession, resolved, participant, summary, nicknames);
                            if (listItem != null) {
                                listItems.add(listItem);
                            }
                        }
                        // Sorting happens before the key loads are queued, so the futures below
                        // follow the sorted item order.
                        ListSorter.sort(listItems);
                    }
                    final AbstractCollection keyFutures = CollectionFactory.newArrayList();
                    final Iterator itemIterator = listItems.iterator();
                    while (itemIterator.hasNext()) {
                        final String userId = MessagingUtils.getId(((MemberListItem)itemIterator.next()).user.userKey);
                        final FbUserSession keysSession = groupUsersController.fbUserSession;
                        if (keysSession == null) {
                            CollectionUtils.checkFieldSet("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        final KeyFetchFuture keysFuture = keysRepository.loadKeys(keysSession, userId);
                        final MinosGatingUtil gatingUtil = groupUsersController.ebMinosGatingUtil;
                        if (gatingUtil == null) {
                            CollectionUtils.checkFieldSet("ebMinosGatingUtil");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Object deviceKeysFuture;
                        // Device keys are loaded only behind the config flag. Otherwise
                        // FutureCallbacks.emptyFuture() is combined instead, so each item still yields
                        // one combined future.
                        if (CoroutineErrors.getBooleanConfig(gatingUtil.mobileConfig, 36313841134083166L)) {
                            final FbUserSession deviceKeysSession = groupUsersController.fbUserSession;
                            if (deviceKeysSession == null) {
                                CollectionUtils.checkFieldSet("fbUserSession");
                                throw ExceptionFactory.createAndThrow();
                            }
                            deviceKeysFuture = keysRepository.loadDeviceKeys(deviceKeysSession, userId);
                        }
                        else {
                            deviceKeysFuture = FutureCallbacks.emptyFuture();
                        }
                        // The user's key future and the device-key future are combined. The result
                        // is transformed with IgnoreResult on the injected executor, so the list
                        // holds only completion signals.
                        final CombinedFuture combined = FutureUtils.combine(keysFuture, (ListenableFuture)deviceKeysFuture);
                        keyFutures.add(FutureTransforms.transform(IgnoreResult.INSTANCE, combined, LazyProvider4.getInjectedService(groupUsersController.executorProvider)));
                    }
                    // One combined future covers every member's key loads. The callback gets the
                    // result, extra, the sorted items and an initially empty result map.
                    final CombinedFuture allKeys = FutureUtils.allOf(keyFutures);
                    final GroupUsersCallback callback = new GroupUsersCallback(4, groupMembersResult, this.extra, listItems, keyResults, groupUsersController);
                    FutureUtils.addCallback(groupUsersController.executorProvider, callback, allKeys);
                    break;
                }
                break;
            }
            case 37: {
                final GroupMembersResult groupMembersResult = (GroupMembersResult)value;
                // extra is the group members view data whose LiveData this observer watches.
                final LiveData groupMembers = ((GroupMembersViewData)this.extra).groupMembers;
                final KeyVerificationController verificationController = (KeyVerificationController)this.host;
                // Removes every observer that the controller registered as lifecycle owner on
                // groupMembers, so this branch acts once for that controller.
                groupMembers.removeObservers(verificationController);
                final ImmutableMap nicknames = groupMembersResult.nicknames;
                // Raw ids are taken from the nickname keys without filtering. They are used both
                // for the viewer lookup and for the verification state.
                final ArrayList memberIds = CollectionFactory.newArrayListWithCapacity(nicknames.size());
                final Iterator entryIterator = ((Map)nicknames).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    memberIds.add(((UserKey)((Map.Entry) CollectionFactory.next(entryIterator)).getKey()).id);
                }
                // Only ids accepted by ArgChecker.addIfValid go into the key fetch. An all-invalid
                // set skips the perf mark and the fetch.
                final ArrayList validIds = CollectionFactory.newArrayList();
                final Iterator idIterator = memberIds.iterator();
                while (idIterator.hasNext()) {
                    final String memberId = CollectionFactory.nextString(idIterator);
                    CollectionUtils.checkNotNullValue(memberId);
                    ArgChecker.addIfValid(memberId, validIds);
                }
                // The perf point name is built from "start_", "impression" and string resource
                // 528, and it is marked on the logger's flow instance before keys are fetched.
                if (!validIds.isEmpty()) {
                    final KeyVerificationLogger keyVerificationLogger = verificationController.keyVerificationLogger;
                    if (keyVerificationLogger == null) {
                        CollectionUtils.checkFieldSet("keyVerificationLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final String pointName = TextConcat.concat("start_", "impression", StringResources.getString(528));
                    KeyVerificationLogger.perfLogger(keyVerificationLogger).flowMarkPoint(keyVerificationLogger.flowInstanceId, pointName);
                    final KeyVerificationFetcher fetcher = KeyVerificationFetcher.INSTANCE;
                    final FbUserSession fbUserSession = verificationController.fbUserSession;
                    if (fbUserSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final VerificationFetchListener listener = new VerificationFetchListener(verificationController, 59);
                    fetcher.fetchKeys(fbUserSession, "KeyVerificationRequestsController", validIds, LazyProvider4.getInjectedList(verificationController.executorProvider), listener);
                }
                final FbUserSession fbUserSession = verificationController.fbUserSession;
                if (fbUserSession == null) {
                    CoroutineErrors.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                final String viewerId = ((FbUserSessionImpl)fbUserSession).userId;
                // Verification runs only when the viewer is among the members. Otherwise nothing
                // happens after the optional key fetch.
                if (memberIds.contains(viewerId)) {
                    // first member that is not the viewer
                    final Iterator memberIterator = memberIds.iterator();
                    Object other;
                    do {
                        if (!memberIterator.hasNext()) {
                            other = null;
                            break;
                        }
                        other = memberIterator.next();
                    } while (CollectionFactory.areEqual(other, viewerId));
                    final String otherId = (String)other;
                    if (otherId != null) {
                        final PrefKey rootKey = PrefNamespace.ROOT_KEY;
                        // Result and timestamp preferences share a root namespace, and each is
                        // keyed per pair as viewer id, a slash and the other member's id.
                        final PrefKey resultKey = rootKey.extend("key_transparency_persisted_verification_result");
                        final FbUserSession resultSession = verificationController.fbUserSession;
                        if (resultSession == null) {
                            CoroutineErrors.reportMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final PrefKey fullResultKey = PrefKey.childOf(resultKey, TextConcat.concat(((FbUserSessionImpl)resultSession).userId, "/", otherId));
                        final LazyPrefs lazyPrefs = verificationController.prefsHolder.prefs;
                        final VerificationState verificationState = KeyVerificationController.parseResult(CoroutineErrors.getPrefs(lazyPrefs).read(fullResultKey));
                        final FbSharedPreferences prefs = CoroutineErrors.getPrefs(lazyPrefs);
                        final PrefKey timestampKey = rootKey.extend("key_transparency_last_verification_timestamp_ms");
                        final FbUserSession timestampSession = verificationController.fbUserSession;
                        if (timestampSession == null) {
                            CoroutineErrors.reportMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final long lastVerified = prefs.getLong(PrefKey.childOf(timestampKey, TextConcat.concat(((FbUserSessionImpl)timestampSession).userId, "/", otherId)), -1L);
                        // A stored VERIFIED result with a real timestamp (not the -1 default)
                        // restores that state. Any other stored result, or a missing timestamp,
                        // starts a new verification.
                        if (verificationState == VerificationState.VERIFIED && lastVerified != -1L) {
                            KeyVerificationController.updateState(verificationController, verificationState, lastVerified, otherId, memberIds);
                            break;
                        }
                        // The state is set to BEGIN_VERIFYING with no timestamp before
                        // startVerification runs.
                        KeyVerificationController.updateState(verificationController, VerificationState.BEGIN_VERIFYING, null, otherId, memberIds);
                        KeyVerificationController.startVerification(verificationController, otherId, memberIds);
                        break;
                    }
                    break;
                }
                break;
            }
            case 38: {
                final GroupMembersResult groupMembersResult = (GroupMembersResult)value;
                final UserKeysController userKeysController = (UserKeysController)this.host;
                final UserKeysRepository keysRepository = userKeysController.keysRepository;
                // A missing keys repository skips the whole branch.
                if (keysRepository != null) {
                    final HashMap keyResults = CollectionFactory.newHashMap();
                    final ThreadSummary summary = groupMembersResult.threadSummary;
                    final ImmutableMap nicknames = groupMembersResult.nicknames;
                    final UserKeysListItemCreator itemCreator = userKeysController.userKeysListItemCreator;
                    if (itemCreator == null) {
                        CollectionUtils.checkFieldSet("userKeysListItemCreator");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final FbUserSession fbUserSession = userKeysController.fbUserSession;
                    if (fbUserSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final ArrayList listItems = CollectionFactory.newArrayList();
                    // Unlike kind 36, nicknames must also be present for any items to be built.
                    // Missing nicknames produce an empty, already-sorted list.
                    if (summary != null && nicknames != null) {
                        final Iterator participantIterator = summary.participants.iterator();
                        while (participantIterator.hasNext()) {
                            final ThreadParticipant participant = (ThreadParticipant)participantIterator.next();
                            final ParticipantInfoResolver resolver = ArgChecker.getUserKeyProvider(itemCreator.userKeyResolverProvider);
                            CollectionUtils.checkNotNullValue(participant);
                            final ResolvedParticipant resolved = resolver.resolve(summary, participant.participantInfo.userKey);
                            final MemberListItem listItem = ((MemberListItemFactory)LazyProvider4.getInjected(itemCreator.itemFactoryProvider)).create(fbUserSession, resolved, participant, summary, nicknames);
                            if (listItem != null) {
                                listItems.add(listItem);
                            }
                        }
                        ListSorter.sort(listItems);
                    }
                    // User ids are collected in sorted item order without validity filtering, and
                    // they are passed to fetchKeyFutures on the shared fetcher.
                    final ArrayList userIds = ListUtils2.newListSizedLike(listItems);
                    final Iterator itemIterator = listItems.iterator();
                    while (itemIterator.hasNext()) {
                        userIds.add(((MemberListItem)itemIterator.next()).user.userKey.id);
                    }
                    final KeyVerificationFetcher fetcher = KeyVerificationFetcher.INSTANCE;
                    final FbUserSession fetchSession = userKeysController.fbUserSession;
                    if (fetchSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The callback gets the sorted items and an initially empty result map, and it
                    // runs once all key futures complete.
                    final ArrayList keyFutures = fetcher.fetchKeyFutures(fetchSession, keysRepository, userIds);
                    final UserKeysCallback callback = new UserKeysCallback(16, listItems, keyResults, userKeysController);
                    final CombinedFuture allKeys = FutureUtils.allOf(keyFutures);
                    FutureUtils.addCallback(userKeysController.executorProvider, callback, allKeys);
                    break;
                }
                break;
            }
            case 39: {
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                if (summary != null) {
                    final LiveData liveData = (LiveData)this.extra;
                    final ThreadSettingsGroupKeysClickHandler threadSettingsGroupKeysClickHandler = (ThreadSettingsGroupKeysClickHandler)this.host;
                    liveData.removeObserver(this);
                    // An encrypted-like thread with exactly two participants goes to destination
                    // 13. Every other non-null summary goes to destination 5.
                    if (summary.threadKey.isEncryptedLike() && MessagingUtils.getParticipantCount(summary) == 2) {
                        threadSettingsGroupKeysClickHandler.navigator.navigateTo(13);
                        break;
                    }
                    threadSettingsGroupKeysClickHandler.navigator.navigateTo(5);
                    break;
                }
                break;
            }
            case 40: {
                final boolean deleted = CollectionFactory.isTrue(value);
                final DeleteThreadDialogFragment deleteThreadDialogFragment = (DeleteThreadDialogFragment)this.host;
                // The progress indicator is required, and it is hidden before the result is
                // examined.
                final ProgressIndicator progressIndicator = deleteThreadDialogFragment.dialogBasedProgressIndicator;
                if (progressIndicator == null) {
                    CollectionUtils.checkFieldSet("dialogBasedProgressIndicator");
                    throw ExceptionFactory.createAndThrow();
                }
                progressIndicator.hide();
                // A true value counts as success. Any other value, including null, is treated as a
                // failure.
                if (deleted) {
                    DeleteThreadDialogFragment.onThreadsDeleted(deleteThreadDialogFragment);
                    final DeleteSurveyLauncher surveyLauncher = (DeleteSurveyLauncher)LazyProvider4.getInjected(deleteThreadDialogFragment.surveyLauncherProvider);
                    if (deleteThreadDialogFragment.fbUserSession == null) {
                        CoroutineErrors.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final Context context = deleteThreadDialogFragment.context;
                    final ImmutableList threadKeys = deleteThreadDialogFragment.threadKeys;
                    if (threadKeys == null) {
                        CollectionUtils.checkFieldSet("threadKeys");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final ThreadKey threadKey = (ThreadKey)CoroutineErrors.firstOrNull(threadKeys);
                    final String communityId = deleteThreadDialogFragment.communityId;
                    final String groupId = deleteThreadDialogFragment.groupId;
                    final AbstractMap surveyData = CollectionFactory.newHashMap();
                    // The survey needs both a context and a first thread key. Null community or
                    // group ids are stored as the text "null".
                    if (context != null && threadKey != null) {
                        surveyData.put("thread_id", StringUtils2.keyToString(threadKey));
                        surveyData.put("community_id", String.valueOf(communityId));
                        surveyData.put("group_id", String.valueOf(groupId));
                        // Among deleted threads, only community or announcement keys show the
                        // survey, and the check uses the first key in the list.
                        if (threadKey.isCommunityOrAnnouncement()) {
                            ((SurveyService)LazyProvider4.getInjected(surveyLauncher.surveyServiceProvider)).showSurvey(context, new SurveyExtras(surveyData), "SURVEY_INTEGRATION_POINT_ID");
                        }
                    }
                }
                else {
                    // A failed delete notifies the listener if one is set. Otherwise the failure
                    // is silent here.
                    final DeleteThreadListener deleteListener = deleteThreadDialogFragment.deleteListener;
                    if (deleteListener != null) {
                        deleteListener.onDeleteFailed();
                    }
                }
                // Reached on both success and failure, unless a required field check above throws
                // first.
                MessagingUtils.removeObserver2(this, this.extra);
                break;
            }
            case 41: {
                final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)value;
                // Stores the summary in the bundle in extra under the key the profile sheet reads.
                // This observer stays attached, so each emission overwrites it.
                CollectionUtils.checkNotNull(threadSummaryDataModel);
                ((Bundle)this.extra).putParcelable("profile_ts_data_model_params", threadSummaryDataModel.threadSummary);
                final ProfileBottomSheetFragment profileBottomSheetFragment = (ProfileBottomSheetFragment)this.host;
                // The loaded flag is set before the component is rebuilt, so buildComponent sees
                // the summary as loaded.
                profileBottomSheetFragment.threadSummaryLoaded = true;
                // Rebuilds the component with the LithoView's A0B and installs it through the
                // view's A14 on every emission.
                profileBottomSheetFragment.getLithoView().A14(profileBottomSheetFragment.buildComponent(profileBottomSheetFragment.getLithoView().A0B));
                break;
            }
            case 42: {
                final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)value;
                // Same bundle update as kind 41, but the popover is refreshed through
                // refreshProfile instead of rebuilding a component.
                CollectionUtils.checkNotNull(threadSummaryDataModel);
                ((Bundle)this.extra).putParcelable("profile_ts_data_model_params", threadSummaryDataModel.threadSummary);
                ((ProfilePopoverFragment)this.host).refreshProfile();
                break;
            }
            case 43: {
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                // A null summary logs nothing, but the observer is still passed to removeObserver2
                // below.
                if (summary != null) {
                    final ChannelsThreadSettingsLoggerImplementation channelsThreadSettingsLoggerImplementation = (ChannelsThreadSettingsLoggerImplementation)this.host;
                    final FbUserSession fbUserSession = channelsThreadSettingsLoggerImplementation.fbUserSession;
                    // Eligible threads log a channel event through ChannelLogger. One-to-one
                    // threads log a sampled analytics event. Other thread types log nothing.
                    if (ThreadTypeChecks.isEligible(summary)) {
                        LazyProvider4.getInjectedVoid(channelsThreadSettingsLoggerImplementation.channelLoggerProvider);
                        final Long threadId = AlphaMath.getLongOf(channelsThreadSettingsLoggerImplementation.threadKey);
                        CollectionUtils.checkNotNull(fbUserSession);
                        ChannelLogger.logEvent(fbUserSession, threadId, 61, 12, 12);
                    }
                    else if (ThreadTypeChecks.isOneToOneThread(summary)) {
                        LazyProvider4.getInjectedVoid(channelsThreadSettingsLoggerImplementation.analyticsProvider);
                        final long threadId = channelsThreadSettingsLoggerImplementation.threadKey.threadFbId;
                        final AnalyticsEvent2 event = AnalyticsLoggerProvider.of(fbUserSession).createEvent(StringTable.lookupString(14));
                        // Fields are added only when the event is sampled, and log is called only
                        // then.
                        if (event.isSampled()) {
                            final Integer actionValue = 2;
                            event.addInt("action_name", actionValue);
                            ProviderFactory.setIntField(event, "event_name", 13);
                            event.addEnum(NuxLogSource.THREAD_SETTINGS, "surface_name");
                            event.addInt(StringTable.lookupString(29), actionValue);
                            ProviderFactory.setIntField(event, "source_name", 16);
                            ArgChecker.setLongField(event, threadId);
                            event.log();
                        }
                    }
                }
                // Runs on every path through this branch, so it handles one emission whether or
                // not a summary was present.
                MessagingUtils.removeObserver2(this, this.extra);
                break;
            }
            case 44: {
                final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)value;
                CollectionUtils.checkNotNull(threadSummaryDataModel);
                // A null model fails here. The summary inside it may still be null.
                final ThreadSummary summary = threadSummaryDataModel.threadSummary;
                // A non-null summary is written into the AtomicReference in extra, and the
                // registration then ends.
                if (summary != null) {
                    ((AtomicReference)this.extra).set(summary);
                }
                else if ("LOADING".equals(threadSummaryDataModel.status)) {
                    // No summary while the status is LOADING keeps the observer attached for the
                    // next emission.
                    break;
                }
                // Uses host, not extra, as the second argument. Any status other than LOADING
                // without a summary ends the registration and leaves the reference unchanged.
                MessagingUtils.removeObserver2(this, this.host);
                break;
            }
            case 45: {
                final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)value;
                final ThreadLoadFragment threadLoadFragment = (ThreadLoadFragment)this.host;
                // A destroyed fragment ignores every emission, and the observer stays attached.
                if (!threadLoadFragment.isDestroyed) {
                    final ThreadSummary summary = threadSummaryDataModel.threadSummary;
                    // The summary must match the thread key in extra. A summary for a different
                    // thread counts as missing.
                    if (summary != null && CollectionFactory.areEqual(summary.threadKey, this.extra)) {
                        threadLoadFragment.threadSummary = summary;
                        ThreadLoadFragment.bindThread(threadLoadFragment);
                        ThreadLoadFragment.bindHeader(threadLoadFragment);
                        // A query saved before the thread loaded is applied after the thread and
                        // header are bound.
                        final String pendingQuery = threadLoadFragment.pendingQuery;
                        if (pendingQuery != null) {
                            ThreadLoadFragment.applyQuery(threadLoadFragment, pendingQuery);
                            break;
                        }
                        break;
                    }
                    else if (!"LOADING".equals(threadSummaryDataModel.status)) {
                        // A missing or mismatched summary shows the error unless the status is
                        // LOADING, in which case the fragment keeps waiting.
                        ThreadLoadFragment.showError(threadLoadFragment);
                        break;
                    }
                    break;
                }
                break;
            }
            case 46: {
                final ThreadSummary summary = ThreadSettingsHelpers.getThreadSummaryFrom(value);
                // A null summary keeps waiting. The first non-null summary ends the registration.
                if (summary != null) {
                    final LiveData liveData = (LiveData)this.extra;
                    final ProfileActionsController profileActionsController = (ProfileActionsController)this.host;
                    liveData.removeObserver(this);
                    // The profile is loaded only when shouldLoadProfile accepts the summary.
                    // Otherwise the observer has still been removed and nothing else happens.
                    if (ProfileActionsController.shouldLoadProfile(summary)) {
                        final UserKey userKey = MessagingHelpers2.valueOfEntry(profileActionsController.profileArgs.otherUser);
                        final ProfileLoaderFactory loaderFactory = (ProfileLoaderFactory)LazyProvider4.getInjected(profileActionsController.loaderFactoryProvider);
                        final FbUserSession fbUserSession = profileActionsController.fbUserSession;
                        final ProfileLoader profileLoader = loaderFactory.create(profileActionsController.context, fbUserSession, userKey);
                        final FetchParamsBuilder paramsBuilder = (FetchParamsBuilder)ServiceLocator.get(fbUserSession, 82517);
                        final CacheSettings cacheSettings = (CacheSettings)ServiceLocator.get(fbUserSession, 114766);
                        profileLoader.fetchParams = paramsBuilder.build(cacheSettings.wrap(cacheSettings.forPolicy(CachePolicies.DEFAULT)));
                        profileLoader.load(new ProfileLoadCallback(profileActionsController, 6));
                        break;
                    }
                    break;
                }
                break;
            }
            case 48: {
                // The emitted value is ignored. The first emission moves observation from the raw
                // source to the merged data.
                final SharedFilesTabContentImplementation sharedFilesTabContentImplementation = (SharedFilesTabContentImplementation)this.host;
                final SharedFilesData filesData = sharedFilesTabContentImplementation.filesData;
                // Leaves sourceData before observing mergedData, with SharedContentObserver kind
                // 101, under the lifecycle owner in extra.
                filesData.sourceData.removeObserver(this);
                final MediatorLiveData mergedData = filesData.mergedData;
                SharedContentObserver.observe((LifecycleOwner)this.extra, mergedData, sharedFilesTabContentImplementation, 101);
                break;
            }
            case 49: {
                final SharedLinksTabContentImplementation sharedLinksTabContentImplementation = (SharedLinksTabContentImplementation)this.host;
                // The emitted value is ignored.
                final LiveData links = sharedLinksTabContentImplementation.linksData.links;
                links.removeObserver(this);
                // Re-observes the same links LiveData it just left, this time with
                // SharedContentObserver kind 102 under the lifecycle owner in extra.
                SharedContentObserver.observe((LifecycleOwner)this.extra, links, sharedLinksTabContentImplementation, 102);
                break;
            }
            case 50: {
                final ImmutableMap dataModels = (ImmutableMap)value;
                // Maps without a PHOTO_AND_VIDEO entry are ignored, and nothing is tracked or
                // rendered for them.
                if (dataModels.containsKey("PHOTO_AND_VIDEO")) {
                    final SharedMediaTabContentImplementation sharedMediaTabContentImplementation = (SharedMediaTabContentImplementation)this.host;
                    final SharedMediaDataModel sharedMediaDataModel = (SharedMediaDataModel)dataModels.get("PHOTO_AND_VIDEO");
                    String status;
                    // A null model gives a null status, which is treated as not loading.
                    if (sharedMediaDataModel != null) {
                        status = sharedMediaDataModel.status;
                    }
                    else {
                        status = null;
                    }
                    if (!"LOADING".equals(status)) {
                        final SharedMediaPagingLogger pagingLogger = sharedMediaTabContentImplementation.pagingLogger;
                        // Clears the pending marker under the logger's monitor, so pending and
                        // pendingKey change together. This happens only when the pending key
                        // matches the current thread key.
                        synchronized (pagingLogger) {
                            if (pagingLogger.pending && CollectionFactory.areEqual(pagingLogger.pendingKey, sharedMediaTabContentImplementation.threadKeyProvider.current())) {
                                pagingLogger.pending = false;
                                pagingLogger.pendingKey = null;
                            }
                        }
                        sharedMediaTabContentImplementation.loadTracker.onDataLoaded(SharedMediaTabContentImplementation.MARKER);
                        final SharedMediaDataModel latestModel = (SharedMediaDataModel)dataModels.get("PHOTO_AND_VIDEO");
                        List items;
                        // A missing model or item list is replaced with an empty list, which the
                        // presenter below logs as a failed fetch.
                        if (latestModel == null || (items = latestModel.items) == null) {
                            items = EmptyLists.EMPTY;
                        }
                        final PhotoBucketMomentsPresenter presenter = sharedMediaTabContentImplementation.momentsPresenter;
                        // The presenter takes attachments once. After attachmentsLoaded is set,
                        // later emissions skip straight to showContent.
                        if (presenter != null && !presenter.attachmentsLoaded) {
                            presenter.attachmentsLoaded = true;
                            presenter.attachments = items;
                            if (!items.isEmpty()) {
                                PhotoBucketMomentsPresenter.logEvent(presenter, "fetch_attachments_success");
                                PhotoBucketMomentsPresenter.logCount(presenter, "total_photo_count", items.size());
                            }
                            else {
                                PhotoBucketMomentsPresenter.logEvent(presenter, "fetch_attachments_fail");
                                PhotoBucketMomentsPresenter.logCount(presenter, "total_photo_count", 0);
                            }
                            final FbUserSession fbUserSession = presenter.fbUserSession;
                            Preconditions2.checkNonNullAt(fbUserSession, 0);
                            // With the gallery gate and config flag on, a non-empty list starts
                            // the moments load if moments are not disabled and no load is running.
                            // An empty list, or disabled moments, launches task 71.
                            if (MediaGalleryGate.isEnabled(fbUserSession) && CoroutineErrors.getBooleanConfig(MobileConfigProvider.secondary(), 72342792753131474L)) {
                                // momentsLoading is set before the launch, so a second emission
                                // during the load does not start another.
                                if (!items.isEmpty() && !presenter.momentsDisabled) {
                                    if (!presenter.momentsLoading) {
                                        presenter.momentsLoading = true;
                                        CoroutineLauncher2.launch(new MomentsLoadTask(items, presenter, null, 23), presenter.scope);
                                    }
                                }
                                else {
                                    // Without the gate or flag, attachments are shown directly.
                                    CoroutineTasks.launchTask(presenter, presenter.scope, 71);
                                }
                            }
                            else {
                                PhotoBucketMomentsPresenter.showAttachments(presenter);
                            }
                        }
                        // Content is shown after every non-loading emission that has the
                        // PHOTO_AND_VIDEO key, even when the presenter already holds attachments.
                        SharedMediaTabContentImplementation.showContent((LifecycleOwner)this.extra, sharedMediaTabContentImplementation);
                    }
                    // Rendering is recorded even while loading, so it can be recorded before
                    // onDataLoaded.
                    sharedMediaTabContentImplementation.renderTracker.onRendered(SharedMediaTabContentImplementation.MARKER);
                    break;
                }
                break;
            }
            case 51: {
                final ProfileRefreshController profileRefreshController = (ProfileRefreshController)this.host;
                // A refresh is requested only while the controller is not loading. An emission
                // during a load is dropped.
                if (!profileRefreshController.loading) {
                    ProfileRefreshController.requestRefresh((FbUserSession)this.extra, profileRefreshController, IntConstants.STATE_LOADING, null);
                    break;
                }
                break;
            }
            case 52: {
                final ProfileLoadResult loadResult = (ProfileLoadResult)value;
                // Only a SUCCESS status stores the new data. Any other status skips straight to
                // the reset below.
                if ("SUCCESS".equals(loadResult.status)) {
                    final ProfileRefreshController loadedController = (ProfileRefreshController)this.host;
                    // loading is true only while onLoaded runs. It is cleared right after, for
                    // every status.
                    loadedController.loading = true;
                    final ProfileLiveData profileData = loadedController.profileData;
                    final ThreadSummary summary = loadResult.threadSummary;
                    final User user = loadResult.user;
                    profileData.threadSummary = summary;
                    profileData.user = user;
                    // The loaded data is dispatched only when the profile LiveData has active
                    // observers. Otherwise the new values are stored and wait there.
                    if (profileData.hasActiveObservers()) {
                        profileData.dispatcher.dispatch(summary, user);
                    }
                    ProfileRefreshController.onLoaded(loadedController);
                }
                final ProfileRefreshController profileRefreshController = (ProfileRefreshController)this.host;
                profileRefreshController.loading = false;
                ProfileRefreshController.onFinished(profileRefreshController);
                // Every result ends with a refresh request in the DEFAULT state, after onFinished.
                ProfileRefreshController.requestRefresh((FbUserSession)this.extra, profileRefreshController, IntConstants.DEFAULT, null);
                break;
            }
            case 53: {
                final ProfileLoadResult loadResult = (ProfileLoadResult)value;
                final BlockUserHostFragment hostFragment = (BlockUserHostFragment)this.host;
                final User user = loadResult.user;
                // The user, entry point and source must all be present. A missing one throws
                // before any fragment is created.
                if (user == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                final int containerId = BlockUserHostFragment.CONTAINER_ID;
                final BlockEntryPoint entryPoint = (BlockEntryPoint)hostFragment.entryPointLazy.getValue();
                if (entryPoint == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                final BlockSource blockSource = (BlockSource)hostFragment.sourceLazy.getValue();
                if (blockSource == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                final BlockUserFragment blockUserFragment = BlockUserFragment.newInstance(entryPoint, blockSource, user);
                // Both listeners are cleared before the fragment is added.
                blockUserFragment.onBlockedListener = null;
                blockUserFragment.onCancelListener = null;
                final FragmentOps fragmentOps = StringUtils2.getFragmentTransaction(hostFragment);
                // The block fragment is added into the host's fixed container, and the transaction
                // is committed right away.
                fragmentOps.add(blockUserFragment, containerId);
                fragmentOps.commit();
                break;
            }
        }
    }
}
