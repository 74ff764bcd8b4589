/*
 * Runs one thread-list action, chosen by the variant number fixed at construction, against the
 * object passed in as target, through a single Function1 callback. Each case casts target to the
 * type it needs: a call-to-action item for community channels, community folders or
 * broadcast-channel invites, a community row click handler, a thread-list fragment, a banner or a
 * click handler. The invoke argument carries the event data, such as a list, a view, an action
 * constant, a number or a boolean. Most cases start a join flow, log an event, open a thread view
 * or change fragment state, and then return Unit. Variant 0 returns a filtered list and variant 14
 * returns a title-bar component or null. If target and variant don't match, the cast inside invoke
 * throws a ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitycontainers.model.SingleUnreadCommunityChannelMetadata;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingJoinFlowEntrypoint;
import com.facebook.messaging.communitymessaging.plugins.channellist.threaditemcta.CommunityChannelThreadItemCTA;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation;
import com.facebook.messaging.communitymessaging.plugins.folderslist.threaditemcta.CommunityFolderThreadItemCTA;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemviewbinder.HatchInboxRowItemViewBinderImplementation;
import com.facebook.messaging.hatchkit.plugins.threadlistclickhandler.HatchKitThreadListClickHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.navigation.home.drawer.model.CommunityDrawerFolderKey;
import com.facebook.messaging.publicchats.plugins.threadlist.invites.threaditemcta.BroadcastChannelInviteThreadItemCTA;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messenger.neue.availability.MessengerAvailabilityPreferenceActivity;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.invitestatus.CommunityInviteStatusMetadata;
import com.facebook.xapp.messaging.participant.verified.threadsummary.metadata.VerifiedAttributionMetadata;
import com.facebook.xapp.messaging.threadlist.snippetattribution.threadsummary.metadata.SnippetAttributionMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * The callback holds no state beyond its two final fields, so its behaviour is fixed by the pair
 * given at construction. Any change it makes lands on the target, such as the menu state or an
 * item's handled flag.
 */
public final class ThreadListActionHandler extends LambdaBase implements Function1 {
    // Selects which captured action invoke() runs
    public final int variant;
    /**
     * Each case casts this to its own type. The callback keeps a reference to it for as long as
     * the callback lives, so the row, fragment or banner stays reachable that long.
     */
    public final Object target;

    /**
     * The pair is stored without any check. A variant outside 0 to 16 falls to the default branch,
     * which treats target as a broadcast-channel invite item.
     */
    @NeverInline
    public ThreadListActionHandler(Object target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        // The meaning of the argument depends on the variant. These four locals are shared: cases
        // 8 and 9 assign params, listener and threadItem, and cases 12 and 13 assign fragmentHost.
        ThreadViewParams params;
        ThreadListListener listener;
        InboxUnitThreadItem threadItem;
        ThreadListFragment fragmentHost;
        switch (variant) {
            case 0:
                {
                    List list = (List) arg;
                    // A null list returns the shared Kotlin empty list. A non-null list always
                    // returns a fresh list, even when it is empty. Only TypedValue2 entries whose
                    // item type is THREAD are kept, in their original order. For example, [thread,
                    // header, thread] gives a list of the two threads.
                    if (list != null) {
                        AbstractCollection threads = CollectionFactory.newList();
                        for (Object item : list) {
                            if (item instanceof TypedValue2 && ((TypedValue2) item).item.getItemType() == InboxItemType.THREAD) {
                                threads.add(item);
                            }
                        }
                        return threads;
                    }
                    return EmptyList.INSTANCE;
                }
            case 1:
                {
                    // Auto-joins the community channel that the row shows, passing its summary and
                    // the joined state. Both callbacks capture the item and the thread id, so the
                    // outcome can be reported back against that row.
                    CommunityChannelThreadItemCTA cta = (CommunityChannelThreadItemCTA) target;
                    ThreadSummary summary = cta.threadItem.summary;
                    long threadId = summary.threadId;
                    // The joiner comes from the item's lazy provider each time the row is tapped.
                    ThreadJoiner threadJoiner = (ThreadJoiner) LazyProviders.get(cta.serviceProvider);
                    FbUserSession session = cta.session;
                    Context context = cta.context;
                    FragmentManager fragmentManager = cta.fragmentManager;
                    ListIterator iterator = BooleanUtils2.fragmentsOf(fragmentManager).listIterator();
                    LifecycleOwner noOwner;
                    Object candidate;
                    // Walk the fragments from the top and take the first one that has a view
                    do {
                        boolean hasPrevious = iterator.hasPrevious();
                        noOwner = null;
                        if (!hasPrevious) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (((Fragment) candidate).getView() == null);
                    Fragment fragment = (Fragment) candidate;
                    // If the search finds no fragment with a view, the join starts with a null
                    // lifecycle owner.
                    LifecycleOwner owner = fragment != null ? fragment.getViewLifecycleOwner() : noOwner;
                    Integer joinState = LazyMode.STATE_JOINED;
                    JoinMode joinMode = JoinMode.AUTO_JOIN;
                    JoinCallback joinCallback = new JoinCallback(cta, threadId);
                    ActionCallback actionCallback = new ActionCallback(cta, threadId, 4);
                    ThreadJoiner.startJoin(
                            context,
                            fragmentManager,
                            owner,
                            LoggerEntryPoint.UNKNOWN,
                            session,
                            joinCallback,
                            threadJoiner,
                            joinMode,
                            summary,
                            joinState,
                            null,
                            actionCallback);
                    break;
                }
            case 2:
                {
                    // Declines the channel invite. It responds for the thread key's primary id
                    // with code 3, then logs an "invite_declined" event from the "chat_row"
                    // surface with the thread id.
                    CommunityChannelThreadItemCTA cta = (CommunityChannelThreadItemCTA) target;
                    ThreadSummary summary = cta.threadItem.summary;
                    long threadId = summary.threadId;
                    cta.inviteHandler.respond(cta.session, 3, summary.threadKey.primaryId);
                    CommunityChannelThreadItemCTA.logAction(cta, StringTable.get(474), "chat_row", "invite_declined", threadId);
                    break;
                }
            case 3:
                {
                    // Handles a tap on a community row in the inbox. The argument is the list of
                    // thread summaries to weigh against the row. The code first works out rowState
                    // from those threads, then picks a path from the row's invite status, and
                    // finally passes unreadSummary, result and rowState to handleResult.
                    List list = (List) arg;
                    NullChecks.checkIndex(list, 0);
                    InboxCommunityRowClickHandlerImplementation implementation = (InboxCommunityRowClickHandlerImplementation) target;
                    // Reads the summary of a single unread channel from the row's metadata.
                    // Without that entry, unreadSummary stays null and the counting branch below
                    // runs.
                    SingleUnreadCommunityChannelMetadata unreadMetadata = (SingleUnreadCommunityChannelMetadata) implementation.threadItem.summary
                            .getMetadataMap()
                            .get(SingleUnreadCommunityChannelMetadata.KEY);
                    ThreadSummary unreadSummary;
                    if (unreadMetadata != null) {
                        unreadSummary = unreadMetadata.summary;
                    } else {
                        unreadSummary = null;
                    }
                    boolean isCollection = list instanceof Collection;
                    Integer rowState;
                    resolveState: {
                        // With no unread channel, count the threads that are active, direct and
                        // not filtered. A count of 0 gives STATE_EMPTY, 1 gives STATE_SINGLE and 2
                        // or more gives STATE_MULTIPLE. For example, three threads of which two
                        // qualify give STATE_MULTIPLE. An empty collection skips the loop and
                        // gives STATE_EMPTY.
                        if (unreadSummary == null) {
                            int count = 0;
                            if (!isCollection || !list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    ThreadSummary candidate = CoroutineUtils.nextThread(iterator);
                                    if (candidate.isActive && ThreadSummaryUtils.isDirectThread(candidate)
                                            && !ThreadFilter.isFiltered(candidate) && ++count < 0) {
                                        ListErrors.fail();
                                        throw FatalErrors.createAndThrow();
                                    }
                                }
                                if (count != 0) {
                                    if (count != 1) {
                                        rowState = LazyMode.STATE_MULTIPLE;
                                    } else {
                                        rowState = LazyMode.STATE_SINGLE;
                                    }
                                } else {
                                    rowState = LazyMode.STATE_EMPTY;
                                }
                            } else {
                                rowState = LazyMode.STATE_EMPTY;
                            }
                        } else {
                            // With an unread channel, look for any other active, direct,
                            // unfiltered thread whose last activity time differs from the unread
                            // one. Finding one gives STATE_JOINED. Finding none, or getting an
                            // empty list, gives STATE_NONE.
                            scanOthers: {
                                if (!isCollection || !list.isEmpty()) {
                                    Iterator iterator = list.iterator();
                                    ThreadSummary other;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break scanOthers;
                                        }
                                        other = CoroutineUtils.nextThread(iterator);
                                    } while (MessagingUtils.getLastActivityTime(other) == MessagingUtils.getLastActivityTime(unreadSummary)
                                            || !other.isActive
                                            || !ThreadSummaryUtils.isDirectThread(other) || ThreadFilter.isFiltered(other));
                                    rowState = LazyMode.STATE_JOINED;
                                    break resolveState;
                                }
                            }
                            rowState = LazyMode.STATE_NONE;
                        }
                    }
                    // result starts as STATE_NONE, and the same constant serves as the marker
                    // here. unreadSummary is kept only when rowState is STATE_NONE, which means
                    // the unread channel was the only qualifying thread. The != compares Integer
                    // references, so rowState must hold that very constant object for the test to
                    // see STATE_NONE.
                    Integer result = LazyMode.STATE_NONE;
                    if (rowState != result) {
                        unreadSummary = null;
                    }
                    ThreadSummary rowSummary = implementation.threadItem.summary;
                    ThreadKey threadKey = rowSummary.threadKey;
                    // communityId is the canonical id of the row's thread key, and groupId below
                    // is the row's thread id as text. Together they identify the channel in the
                    // join request, the extra data, the folder keys and the log events.
                    long communityId = threadKey.getCanonicalId();
                    long threadId = rowSummary.threadId;
                    String title = rowSummary.name;
                    // A null name becomes the empty string, so the folder entry and the navigation
                    // data always get a title.
                    if (title == null) {
                        title = "";
                    }
                    HeterogeneousMap metadataMap = rowSummary.getMetadata();
                    MetadataKey inviteStatusKey = CommunityInviteStatusMetadata.typeToken;
                    CommunityInviteStatusMetadata inviteMetadata = (CommunityInviteStatusMetadata) metadataMap.get(inviteStatusKey);
                    ThreadViewMode viewMode = null;
                    // fromCode receives null when the row has no invite metadata. Whatever it
                    // returns decides whether a join request is built at all.
                    InviteStatus inviteStatus = InviteStatus.fromCode(inviteMetadata != null ? Integer.valueOf(inviteMetadata.inviteStatus) : null);
                    CommunityJoinRequest joinRequest;
                    // A join request exists only when the invite status resolved. It copies the
                    // community id, the group id and the invite time from the metadata, and leaves
                    // referrer and request id null.
                    if (inviteStatus != null) {
                        MetadataKey joinRequestKey = CommunityJoinRequest.METADATA_KEY;
                        String requestGroupId = String.valueOf(threadId);
                        Long inviteTime = inviteMetadata != null ? inviteMetadata.inviteTime : null;
                        joinRequest = new CommunityJoinRequest();
                        joinRequest.inviteStatus = inviteStatus;
                        joinRequest.communityId = communityId;
                        joinRequest.groupId = requestGroupId;
                        joinRequest.inviteTime = inviteTime;
                        joinRequest.referrer = null;
                        joinRequest.requestId = null;
                        // This volatile write comes after the field stores. Under the Java memory
                        // model, a thread that later reads the same volatile field sees those
                        // stores.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        joinRequest = null;
                    }
                    String groupId = String.valueOf(threadId);
                    // The extra data holds the invite status, a false flag, the group id and the
                    // community id. The secondary data wraps it with a folder key built from the
                    // same ids.
                    ParcelableBundleBuilder bundleBuilder = new ParcelableBundleBuilder();
                    Boolean extraFlag = false;
                    bundleBuilder.putExtraData(new CommunityExtraData(inviteStatus, null, extraFlag, null, null, null, groupId, null, communityId));
                    ParcelableSecondaryData secondaryData = ThreadSettingsHelpers.buildSecondaryData(new CommunityDrawerFolderKey(null, groupId, communityId), bundleBuilder);
                    // The folder entry params and the navigation data are built on every tap. Only
                    // the folders-fragment branch uses the entry params, and only the plain open
                    // branch uses the navigation data.
                    FolderEntryBuilder folderEntryBuilder = new FolderEntryBuilder();
                    folderEntryBuilder.enabled = true;
                    folderEntryBuilder.setType(FolderType.COMMUNITY_CHANNELS);
                    folderEntryBuilder.secondaryData = secondaryData;
                    folderEntryBuilder.threadKey = threadKey;
                    folderEntryBuilder.name = title;
                    FolderEntryParams folderEntryParams = new FolderEntryParams(folderEntryBuilder);
                    HeterogeneousMapBuilder mapBuilder = HeterogeneousMap.builder();
                    // The join request goes into the navigation extras under its metadata key, but
                    // only when it exists.
                    if (joinRequest != null) {
                        mapBuilder.put(CommunityJoinRequest.METADATA_KEY, joinRequest);
                    }
                    FolderListener folderListener = FolderListener.COMMUNITY_CONTAINER;
                    HeterogeneousMap extras = mapBuilder.build();
                    CommunityDrawerFolderKey folderKey = new CommunityDrawerFolderKey(null, groupId, communityId);
                    FolderNavigationData navigationData = new FolderNavigationData(null, folderListener, null, folderKey, extras, null, title, null);
                    // An INVITED row launches the join flow from the community container entry
                    // point. It logs an "invite_community_container_bump" event with both ids and
                    // sets result to STATE_JOINED without opening the channel.
                    if (inviteStatus == InviteStatus.INVITED && joinRequest != null) {
                        FbUserSession session = implementation.session;
                        JoinFlowLauncher.launch(implementation.context, implementation.fragmentManager, session, joinRequest,
                                CommunityMessagingJoinFlowEntrypoint.COMMUNITY_CONTAINER);
                        CommunityEventLogger eventLogger = LoggerProviders.getLogger(((CommunityLoggerImpl) LazyProviders.get(implementation.loggerProvider)).logger);
                        String communityIdString = String.valueOf(communityId);
                        eventLogger.logEvent(session,
                                new CommunityMessagingLoggerModel(null, null, communityIdString, groupId, null, null, null,
                                "messenger_inbox", "invite_community_container_bump", null, null, null));
                        result = LazyMode.STATE_JOINED;
                    } else if (inviteStatus != InviteStatus.REQUEST_PENDING || !"FoldersFragment".equals(implementation.fragmentTag) || joinRequest == null) {
                        // ADDED_BUT_UNCONFIRMED sets the direct-add join view mode. That mode is
                        // only used by the thread row state built for the unread channel join just
                        // below.
                        if (inviteStatus == InviteStatus.ADDED_BUT_UNCONFIRMED) {
                            viewMode = ThreadViewMode.COMMUNITY_CHANNEL_DIRECT_ADD_JOIN;
                        }
                        Long boxedThreadId = threadId;
                        // When the unread channel survived the rowState check, join it directly
                        // and set result to STATE_EMPTY. The row state passed along carries the
                        // row's source, unread count, label, invite status and thread id.
                        if (unreadSummary != null) {
                            InboxUnitThreadItem rowItem = implementation.threadItem;
                            CommunityInviteStatusMetadata rowInviteMetadata = (CommunityInviteStatusMetadata) rowItem.summary.getMetadata()
                                    .get(inviteStatusKey);
                            ChannelJoiner channelJoiner = (ChannelJoiner) LazyProviders.get(implementation.channelJoinerProvider);
                            FbUserSession session = implementation.session;
                            ThreadListListener rowListener = implementation.listener;
                            ThreadRowContext source = rowItem.source;
                            Integer unreadCount = rowItem.getStatus().count;
                            String label = rowItem.getLabel();
                            Integer rowInviteStatus = rowInviteMetadata != null ? Integer.valueOf(rowInviteMetadata.inviteStatus) : null;
                            ThreadRowState threadRowState = new ThreadRowState(source, viewMode, unreadCount, rowInviteStatus, null, null, boxedThreadId, label);
                            NullChecks.checkIndex(session, 0);
                            NullChecks.checkIndex(rowListener, 1);
                            ChannelJoiner.joinChannel(session, channelJoiner, rowListener, CoroutineUtils.threadKeyOf(unreadSummary),
                                    unreadSummary.folder, unreadSummary, null, threadRowState);
                            result = LazyMode.STATE_EMPTY;
                        } else if ("FoldersFragment".equals(implementation.fragmentTag)) {
                            implementation.listener.onDialogRequested(folderEntryParams);
                        } else {
                            String threadIdString = String.valueOf(boxedThreadId);
                            ((FolderLoggerImpl) LazyProviders.get(implementation.folderLoggerProvider))
                                    .logOpen(implementation.session, ThreadRowContext.COMMUNITY_CHANNELS, threadIdString, "messenger_inbox");
                            implementation.listener.onMessageAction(navigationData);
                        }
                    } else {
                        // A pending request in the folders fragment starts the join flow again
                        // from the communities tab entry point and sets result to STATE_JOINED.
                        FbUserSession session = implementation.session;
                        JoinFlowLauncher.launch(implementation.context, implementation.fragmentManager, session, joinRequest,
                                CommunityMessagingJoinFlowEntrypoint.COMMUNITIES_TAB);
                        result = LazyMode.STATE_JOINED;
                    }
                    // Every path of this case reaches this call. unreadSummary is still null
                    // unless rowState was STATE_NONE, and result holds whichever state the chosen
                    // branch set.
                    InboxCommunityRowClickHandlerImplementation.handleResult(implementation, unreadSummary, result, rowState);
                    break;
                }
            case 4:
                {
                    // Accepts a community invite from the folder row. It logs an
                    // "accept_community_invite" event with group_id and community_id, then starts
                    // the join flow from the inbox community invite entry point. communityId here
                    // is the value of MessagingUtils.getLastActivityTime(summary), and that value
                    // goes into both the log and the request.
                    CommunityFolderThreadItemCTA cta = (CommunityFolderThreadItemCTA) target;
                    ThreadSummary summary = cta.threadItem.summary;
                    long communityId = MessagingUtils.getLastActivityTime(summary);
                    long threadId = summary.threadId;
                    FbUserSession session = cta.session;
                    Context context = cta.context;
                    Long boxedCommunityId = communityId;
                    Long boxedThreadId = threadId;
                    ArgChecks.checkNotNullPair(session, context);
                    AbstractMap logParams = MapFactory.mutableMapOf(KeyValuePair.of("group_id", String.valueOf(boxedThreadId)));
                    logParams.put("community_id", String.valueOf(boxedCommunityId));
                    InviteLogger.logEvent(session, "community_row_accept_button", "accept_community_invite", logParams);
                    CommunityInviteStatusMetadata inviteMetadata = (CommunityInviteStatusMetadata) summary.getMetadata()
                            .get(CommunityInviteStatusMetadata.typeToken);
                    InviteStatus inviteStatus = InviteStatus.fromCode(inviteMetadata != null ? Integer.valueOf(inviteMetadata.inviteStatus) : null);
                    // When fromCode returns null, the request falls back to INVITED. Unlike the
                    // row click case, this case always builds a join request.
                    InviteStatus joinStatus = inviteStatus == null ? InviteStatus.INVITED : inviteStatus;
                    MetadataKey joinRequestKey = CommunityJoinRequest.METADATA_KEY;
                    String groupId = String.valueOf(threadId);
                    Long inviteTime = inviteMetadata != null ? inviteMetadata.inviteTime : null;
                    CommunityJoinRequest joinRequest = new CommunityJoinRequest();
                    joinRequest.inviteStatus = joinStatus;
                    joinRequest.communityId = communityId;
                    joinRequest.groupId = groupId;
                    joinRequest.inviteTime = inviteTime;
                    joinRequest.referrer = null;
                    joinRequest.requestId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    JoinFlowLauncher.launch(context, cta.fragmentManager, session, joinRequest,
                            CommunityMessagingJoinFlowEntrypoint.IA_INBOX_COMMUNITY_INVITE);
                    break;
                }
            case 5:
                {
                    // Dismisses a community invite. It passes context, session and both ids to
                    // handleInviteAction, then asks the session's service to dismiss the invite
                    // for communityId. communityId is read the same way as in the accept case.
                    CommunityFolderThreadItemCTA cta = (CommunityFolderThreadItemCTA) target;
                    ThreadSummary summary = cta.threadItem.summary;
                    long communityId = MessagingUtils.getLastActivityTime(summary);
                    long threadId = summary.threadId;
                    InviteLogger inviteLogger = InviteLogger.INSTANCE;
                    FbUserSession session = cta.session;
                    inviteLogger.handleInviteAction(cta.context, session, communityId, threadId);
                    ArgChecker.forSession(session).dismissCommunityInvite(null, communityId);
                    break;
                }
            case 6:
                {
                    // The argument is the tapped montage bucket preview. It must be non-null, and
                    // it is shown in the tray together with target.
                    MontageBucketPreview preview = (MontageBucketPreview) arg;
                    NullChecks.checkNotNull(preview);
                    MessengerUtils.showMontageTray(preview, target);
                    break;
                }
            case 7:
                {
                    // The argument is converted to the text to announce. Only the first fragment
                    // in the target's fragment collection is used. With no fragment, or a fragment
                    // that has no activity, nothing is announced.
                    String announcement = ResultWrapper.asString(arg);
                    Fragment fragment = (Fragment) ListUtils.firstOrNull(BooleanUtils2.fragmentsOf(((HatchInboxRowItemViewBinderImplementation) target).fragments));
                    if (fragment != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ViewResetter.announce(MessagingUtils.findContentView(activity), announcement);
                        }
                    }
                    break;
                }
            case 8:
                {
                    // Forwards the thread view params to the handler's listener, together with the
                    // handler's own row item.
                    params = (ThreadViewParams) arg;
                    NullChecks.checkNotNull(params);
                    HatchKitThreadListClickHandler handler = (HatchKitThreadListClickHandler) target;
                    listener = handler.listener;
                    threadItem = handler.threadItem;
                    listener.onThreadViewOpened(threadItem, params);
                    break;
                }
            case 9:
                {
                    // Does the same forwarding as case 8, but with no row item. When the fragment
                    // has no thread listener, the params are dropped.
                    params = (ThreadViewParams) arg;
                    NullChecks.checkNotNull(params);
                    MessagingFragment messagingFragment = (MessagingFragment) target;
                    CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                    listener = messagingFragment.threadListener;
                    if (listener != null) {
                        threadItem = null;
                        listener.onThreadViewOpened(threadItem, params);
                    }
                    break;
                }
            case 10:
                {
                    // The argument is the tapped banner view. The session comes from the banner's
                    // session holder, and both are checked before use.
                    View view = (View) arg;
                    NullChecks.checkIndex(view, 0);
                    ActiveNowUpsellBanner banner = (ActiveNowUpsellBanner) target;
                    MigColorScheme colorScheme = banner.colorScheme;
                    LazyProviders.ensureOpen(banner.mobileConfigProvider);
                    UserSessionHolder sessionHolder = banner.userSessionProvider.value;
                    FbUserSession session = MessagingHelpers.getUserSession(sessionHolder);
                    NullChecks.checkIndex(session, 0);
                    ImpressionSurface impressionSurface = ImpressionSurface.INBOX_TAB;
                    ActionSurface actionSurface = ActionSurface.ACTIVE_NOW_UPSELL_BANNER;
                    // The impression for the turn-on-active-status button is logged before the
                    // branch. It is recorded whichever screen opens next.
                    ActiveNowLogger.logImpression(ButtonKind.TURN_ON_ACTIVE_STATUS_BUTTON, null, impressionSurface, actionSurface, session);
                    ServiceLocator.getService(MessagingHelpers.getUserSession(sessionHolder), 114953);
                    // A boolean mobile config value, defaulting to false, picks the path. True
                    // shows the upsell anchored to the view, with the banner's color scheme and a
                    // focus action bound to the banner. False opens the availability preference
                    // activity from the view's context.
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72343363982013701L, false)) {
                        ((UpsellHandler) LazyProviders.get(banner.mobileConfigHolder)).showUpsell(view, null, null,
                                MessagingHelpers.getUserSession(sessionHolder), colorScheme, new WindowFocusAction(banner, 126));
                        break;
                    }
                    Context context = view.getContext();
                    MessengerUtils.launchIntent(context, CoroutineUtils.intentFor(context, MessengerAvailabilityPreferenceActivity.class), banner.contextProvider);
                    break;
                }
            case 11:
                {
                    // Stores the visibility from the argument on the fragment's contextual menu
                    // state, then refreshes that state so the change takes effect.
                    boolean visible = CollectionFactory.asBoolean(arg);
                    ContextualMenuState menuState = ((ThreadListFragment) target).menuState;
                    menuState.visible = visible;
                    ContextualMenuState.refresh(menuState);
                    break;
                }
            case 12:
                {
                    // The argument is a ThreadListAction, compared by identity. READ, UNREAD and
                    // DELETE map straight to fragment methods. UNARCHIVE and HIDE are handled
                    // inline, and any other action does nothing.
                    NullChecks.checkIndex(arg, 0);
                    fragmentHost = (ThreadListFragment) target;
                    if (arg == ThreadListAction.READ) {
                        fragmentHost.markRead();
                        break;
                    }
                    if (arg == ThreadListAction.UNREAD) {
                        fragmentHost.markUnread();
                        break;
                    }
                    if (arg == ThreadListAction.DELETE) {
                        fragmentHost.deleteThread();
                        break;
                    }
                    ThreadListAction unarchive = ThreadListAction.UNARCHIVE;
                    if (arg == unarchive) {
                        // Unarchive needs both a selection and inbox view data. If either is
                        // missing, the case ends without calling finishAction. If the folder type
                        // or the session is missing after that, the code throws.
                        ThreadSelection selection = fragmentHost.threadCache;
                        if (selection != null) {
                            ImmutableSet selectedKeys = selection.getThreads();
                            InboxViewData inboxViewData = fragmentHost.inboxViewData;
                            if (inboxViewData != null) {
                                ThreadSummaryEvent summaryEvent = inboxViewData.getSummaryEvent();
                                FolderType folderType = fragmentHost.threadType;
                                if (folderType == null) {
                                    throw CollectionFactory.createException("Required value was null.");
                                }
                                FbUserSession session = fragmentHost.session;
                                if (session == null) {
                                    throw CollectionFactory.createException("Required value was null.");
                                }
                                // Only the first part of the split is used: the summaries that
                                // match the selected keys. The logged count is the number of
                                // selected keys, not the number of matched summaries.
                                AbstractCollection selectedThreads = (AbstractCollection) ThreadSplitter.split(summaryEvent, selectedKeys).first;
                                ThreadActionLogger.logAction(session, unarchive, folderType, selectedKeys.size());
                                NullChecks.checkNotNullElements(selectedThreads);
                                ArrayList broadcastChannels = CollectionFactory.newList();
                                ArrayList otherThreads = CollectionFactory.newList();
                                // Splits the matched threads into two groups. Each broadcast
                                // channel has its batch closed by primary id, and all the other
                                // threads are bumped in one call. For example, two chats and one
                                // channel give one bump call for two threads and one close call.
                                for (Object thread : selectedThreads) {
                                    if (((ThreadSummary) thread).threadKey.isBroadcastChannel()) {
                                        broadcastChannels.add(thread);
                                        continue;
                                    }
                                    otherThreads.add(thread);
                                }
                                if (!otherThreads.isEmpty()) {
                                    NewFriendBumpManager.bumpThreads(null, (NewFriendBumpManager) ServiceLocator.getService(session, 114717), otherThreads, false);
                                }
                                if (!broadcastChannels.isEmpty()) {
                                    MailboxBatchFeature mailbox = (MailboxBatchFeature) ServiceLocator.getService(session, 83288);
                                    Iterator iterator = broadcastChannels.iterator();
                                    while (iterator.hasNext()) {
                                        mailbox.closeBatch(CoroutineUtils.nextThread(iterator).threadKey.primaryId);
                                    }
                                }
                                // Success is logged with the full key set after both groups are
                                // handled, and then finishAction runs.
                                ThreadSplitter.logOutcome(ActionOutcome.SUCCESS, session, unarchive, folderType, selectedKeys);
                                fragmentHost.finishAction();
                            }
                        }
                        break;
                    }
                    if (arg == ThreadListAction.HIDE) {
                        FolderType folderType = fragmentHost.threadType;
                        // Hide applies only in the community folder and does nothing in other
                        // folders. finishAction runs whenever a selection exists, even when the
                        // session or folder state is missing and nothing was updated.
                        if (folderType != null && folderType == FolderType.COMMUNITY_FOLDER) {
                            ThreadSelection selection = fragmentHost.threadCache;
                            if (selection != null) {
                                AbstractCollection selectedKeys = selection.getThreads();
                                if (fragmentHost.session != null) {
                                    CommunityFolderState folderState = fragmentHost.communityFolderState;
                                    if (folderState != null) {
                                        // Each selected key's canonical id is added to
                                        // canonicalIds. The list is then frozen into the
                                        // selectedIds set used for every membership test below.
                                        ArrayList canonicalIds = ListCopier.copyOf(selectedKeys);
                                        Iterator iterator = selectedKeys.iterator();
                                        while (iterator.hasNext()) {
                                            ProviderFactory.addItem(canonicalIds, ((ThreadKey) CoroutineUtils.nextThreadKey(iterator)).getCanonicalId());
                                        }
                                        AbstractCollection selectedIds = ImmutableSet.copyOf(canonicalIds);
                                        NullChecks.checkResult(selectedIds);
                                        AbstractCollection communityUpdates = CollectionFactory.newList();
                                        // Builds one update map per channel in the folder state.
                                        // community_id is the channel id parsed as a long, and
                                        // is_hidden is true when selectedIds contains it. An id
                                        // that is not numeric makes parseLong throw.
                                        for (CommunityChannelItem community : (List<CommunityChannelItem>) folderState.channels) {
                                            long parsedId = Long.parseLong(community.id);
                                            ImmutableMap.Builder builder = new ImmutableMap.Builder();
                                            Long boxedId = parsedId;
                                            builder.put("community_id", boxedId);
                                            builder.put("is_hidden", BoxingUtils.box(selectedIds.contains(boxedId)));
                                            ImmutableMap update = builder.build();
                                            NullChecks.checkResult(update);
                                            communityUpdates.add(update);
                                        }
                                        CommunityLogger messagingLogger = (CommunityLogger) LazyProviders.get(folderState.communityManager);
                                        FbUserSession session = folderState.session;
                                        java.util.Set allIds = folderState.allIds;
                                        java.util.Set visibleIds = folderState.visibleIds;
                                        AbstractCollection visibleList = CollectionFactory.newList();
                                        AbstractCollection hiddenList = CollectionFactory.newList();
                                        AbstractCollection addedList = CollectionFactory.newList();
                                        AbstractCollection removedList = CollectionFactory.newList();
                                        // Sorts all known ids. A selected id goes to visibleList,
                                        // and also to addedList when visibleIds holds it. An
                                        // unselected id goes to hiddenList, and also to
                                        // removedList when visibleIds lacks it. For example,
                                        // allIds {a, b}, selection {a} and visibleIds {a} give
                                        // visible [a], added [a], hidden [b] and removed [b].
                                        Iterator idIterator = allIds.iterator();
                                        while (idIterator.hasNext()) {
                                            String id = CollectionFactory.nextString(idIterator);
                                            if (selectedIds.contains(ProviderFactory.parseId(id))) {
                                                visibleList.add(id);
                                                if (visibleIds.contains(id)) {
                                                    addedList.add(id);
                                                }
                                                continue;
                                            }
                                            hiddenList.add(id);
                                            if (!visibleIds.contains(id)) {
                                                removedList.add(id);
                                            }
                                        }
                                        CommunityEventLogger eventLogger = LoggerProviders.getLogger(messagingLogger.logger);
                                        // Each list is joined with commas, with no prefix or
                                        // suffix, into the extras of a "manage_communities_submit"
                                        // event.
                                        KeyValuePair visiblePair = KeyValuePair.create("isVisible", ListUtils.join(",", "", "", visibleList, TransformFactory.create(47)));
                                        KeyValuePair hiddenPair = KeyValuePair.create("isHidden", ListUtils.join(",", "", "", hiddenList, TransformFactory.create(48)));
                                        KeyValuePair addedPair = KeyValuePair.create("added", ListUtils.join(",", "", "", addedList, TransformFactory.create(49)));
                                        Map logExtras = MapHelpers.mapOf("removed", ListUtils.join(",", "", "", removedList, TransformFactory.create(50)),
                                                visiblePair, hiddenPair, addedPair);
                                        eventLogger.logEvent(session,
                                                new CommunityMessagingLoggerModel(null, null, null, null, null, null,
                                                "ia_inbox", "messenger", "manage_communities_submit", null, null, logExtras));
                                        // After logging, the per-channel updates go to the
                                        // session's service as an immutable list.
                                        ArgChecker.forSession(session).updateCommunityList(ImmutableList.copyOf((Iterable) communityUpdates));
                                    }
                                }
                                fragmentHost.finishAction();
                            }
                        }
                    }
                    break;
                }
            case 13:
                {
                    // The argument is a boolean. True finishes with finishArchive, and false with
                    // the plain finishAction.
                    boolean archived = CollectionFactory.asBoolean(arg);
                    fragmentHost = (ThreadListFragment) target;
                    if (archived) {
                        fragmentHost.finishArchive();
                        break;
                    }
                    fragmentHost.finishAction();
                    break;
                }
            case 14:
                {
                    // Builds the folder title bar for the position in the argument. It needs both
                    // the fragment's activity and its session, and returns null when either is
                    // missing.
                    int position = CollectionFactory.asInt(arg);
                    ThreadListFragment hostFragment = (ThreadListFragment) target;
                    FragmentActivity activity = hostFragment.getActivity();
                    FbUserSession session = hostFragment.session;
                    if (activity != null && session != null) {
                        TitleBarComponent titleBarComponent = (TitleBarComponent) ComponentLocator.getComponent(activity, 82465);
                        NullChecks.checkNotNull(titleBarComponent);
                        TitleBarBinder binder = titleBarComponent.getBinder(session, TitleBarType.FOLDER_TITLE_BAR, position);
                        // Each call stores a new token object in BINDINGS under the title bar
                        // component and passes it to the created component, so every build gets a
                        // distinct token.
                        Object token = new Object();
                        TitleBarRegistry.BINDINGS.put(titleBarComponent, token);
                        return ComponentFactory.create(binder, titleBarComponent, token, 17);
                    }
                    return null;
                }
            case 15:
                {
                    // Handles a tap on a broadcast channel invite row. It logs the invite list
                    // view, marks a performance phase, starts joining the channel and opens its
                    // thread view.
                    BroadcastChannelInviteThreadItemCTA cta = (BroadcastChannelInviteThreadItemCTA) target;
                    ThreadNavigator navigator = ThreadNavigator.INSTANCE;
                    FbUserSession session = cta.session;
                    long channelId = cta.threadItem.summary.threadKey.primaryId;
                    navigator.logInviteListView(session, "messenger_inbox:thread_list", "PUBLIC_CHANNELS_INVITE_LIST", null, channelId);
                    ((PerformanceLoggerHolder) LazyProviders.get(cta.perfLoggerProvider)).markPhase(StringConstants.get(1882));
                    BotCtaState botCtaState = (BotCtaState) ServiceLocator.getService(session, 83724);
                    int actionId = botCtaState.getActionId("JOIN_PUBLIC_CHAT_VIA_THREAD_ID");
                    // A config flag picks the join path. When the flag is on, the action is marked
                    // active and the public chat is joined by channel id, with separate success
                    // and error callbacks. When it is off, the action is marked pending and the
                    // mailbox batch is opened for the channel id. Every callback receives the
                    // action id, the state object and the item.
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72342827113066592L)) {
                        botCtaState.markActive(actionId);
                        ((PublicChatJoinService) ServiceLocator.getService(session, 115427))
                                .joinPublicChat(String.valueOf(channelId), "messenger_inbox:thread_list",
                                new ReceiverCoroutineFactory(actionId, 9, botCtaState, cta),
                                new PublicChatErrorCallback(actionId, 8, botCtaState, cta));
                    } else {
                        botCtaState.markPending(actionId);
                        ((MailboxBatchFeature) ServiceLocator.getService(session, 83288))
                                .openBatch(null, new MailboxCallbackImpl(actionId, 10, botCtaState, cta), "messenger_inbox:thread_list", channelId);
                    }
                    InboxUnitThreadItem inviteItem = cta.threadItem;
                    ThreadSummary summary = inviteItem.summary;
                    // The thread view params carry the thread key, a source built from the row
                    // item and the invite list surface. They also carry the inviter id and invite
                    // code, looked up from the summary for the current user, and the discoverable
                    // public broadcast chat type.
                    ThreadViewParamsBuilder paramsBuilder = new ThreadViewParamsBuilder();
                    paramsBuilder.threadKey = CoroutineUtils.threadKeyOf(summary);
                    InboxUnitThreadItem sourceItem = cta.threadItem;
                    NullChecks.checkIndex(sourceItem, 0);
                    paramsBuilder.source = EmptyResult.fromThread(sourceItem, null, "thread_list");
                    paramsBuilder.surface = ThreadViewMode.PUBLIC_CHANNELS_INVITE_LIST;
                    String userId = ((FbUserSessionImpl) cta.session).userId;
                    paramsBuilder.inviterId = CommunityIdResolver.resolve(summary, userId).get(91);
                    paramsBuilder.inviteCode = CommunityIdResolver.resolve(summary, userId).get(92);
                    ChannelType channelType = paramsBuilder.channelType = ChannelType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                    Parcelable.Creator creator = ThreadPreviewParams.CREATOR;
                    boolean hasVerifiedAttribution = false;
                    int flags = PublicChatUtil.toFlags(channelType, false);
                    // openThreadView receives the builder before the attribution fields are set.
                    // The ThreadViewParams built afterwards includes them.
                    ArgChecker.openThreadView(LoggerEntryPoint.PUBLIC_CHATS_LEFT_DRAWER_INVITES_LIST, paramsBuilder, flags, false);
                    // Attribution is copied only when a second config flag is on and the summary
                    // has snippet attribution text. hasAttribution is true exactly when verified
                    // attribution metadata is present.
                    if (CoroutineUtils.isEnabled(ConfigHolder.unwrap((ConfigHolder) LazyProviders.get(cta.configProvider)), 36315782448097121L)) {
                        HeterogeneousMap metadataMap = summary.getMetadata();
                        SnippetAttributionMetadata snippetMetadata = (SnippetAttributionMetadata) metadataMap.get(SnippetAttributionMetadata.KEY);
                        if (snippetMetadata != null) {
                            String attributionText = snippetMetadata.text;
                            if (attributionText != null) {
                                boolean verified = metadataMap.get(VerifiedAttributionMetadata.METADATA_KEY) != null ? true : hasVerifiedAttribution;
                                paramsBuilder.attributionText = attributionText;
                                paramsBuilder.hasAttribution = verified;
                            }
                        }
                    }
                    ThreadViewParams threadViewParams = new ThreadViewParams(paramsBuilder);
                    // The listener receives the original row item together with the final params.
                    cta.listener.onThreadViewOpened(inviteItem, threadViewParams);
                    break;
                }
            case 16:
                {
                    // Logs the invite action, then attaches the invite to the mailbox batch. The
                    // call passes the channel id, the summary's source id as text, the thread list
                    // surface and 3.
                    BroadcastChannelInviteThreadItemCTA cta = (BroadcastChannelInviteThreadItemCTA) target;
                    ThreadNavigator navigator = ThreadNavigator.INSTANCE;
                    FbUserSession session = cta.session;
                    long channelId = cta.threadItem.summary.threadKey.primaryId;
                    navigator.logInviteAction(session, "messenger_inbox:thread_list", channelId);
                    ((MailboxBatchFeature) ServiceLocator.getService(session, 83288))
                            .attachItem(null, channelId, AppointmentEventHelper.stringOf(cta.threadItem.summary.sourceId), "messenger_inbox:thread_list", 3);
                    break;
                }
            default:
                {
                    // Every variant outside 0 to 16 lands here. The item's handled flag makes the
                    // logging happen at most once per item, and later calls do nothing.
                    BroadcastChannelInviteThreadItemCTA cta = (BroadcastChannelInviteThreadItemCTA) target;
                    if (!cta.handled) {
                        cta.handled = true;
                        FbUserSession session = cta.session;
                        long channelId = cta.threadItem.summary.threadKey.primaryId;
                        NullChecks.checkIndex(session, 0);
                        ReplyFetchSource fetchSource = ReplyFetchSource.INLINE_THREAD_LIST;
                        Long boxedChannelId = channelId;
                        KeyValuePair entryPoint = KeyValuePair.create("entry_point", "messenger_inbox:thread_list");
                        // Logs an inline thread-list CTA event for the channel, with the entry
                        // point set to the thread list surface.
                        ThreadNavigator.logEvent(fetchSource, session, boxedChannelId,
                                MapFactory.mapFrom(CollectionHelpers.buildParams(StringConstants.get(42), "inline_thread_list_cta", entryPoint)), 103, 2,
                                87, ThreadNavigator.defaultParams());
                    }
                    break;
                }
        }
        // Every case that breaks out of the switch returns Unit. Only cases 0 and 14 return values
        // of their own.
        return Unit.INSTANCE;
    }
}
