/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores an
 * integer kind and three captured objects, and invoke switches on kind to decide how to cast those
 * objects and what to do with the argument. The cases cover analytics logging for community rows,
 * counting down parallel results, starting member-list loads, moving accessibility focus, handling
 * join-link results, fetching users in batches, looking up thread keys, menu clicks, bottom-margin
 * updates and media-save logging. Most cases return Unit.INSTANCE, but some return a future, a
 * resource, a builder or a Boolean, so each caller must know which kind it built. A slot's meaning
 * is fixed only within its case, so a wrong object for a kind fails with ClassCastException when
 * invoke runs.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingJoinFlowEntrypoint;
import com.facebook.messaging.communitymessaging.plugins.folderaccessorycomponents.communityinviteaccessorycomponent.CommunityInviteAccessoryComponentImplementation;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.homebase.HomebaseNuxLauncher;
import com.facebook.messaging.media.resharehub.model.ReshareHubTabModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.viewer.activenowmidcard.ActiveNowStoryCardLoader;
import com.facebook.messaging.service.model.ModifyThreadParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * Single-argument function whose behaviour is chosen by {@code kind}; the three captured
 * values are interpreted differently by each case.
 */
public final class CommunityActionFunction extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 42 have their own cases, and any other value
     * falls to the default branch, which behaves like case 42.
     */
    public final int kind;
    /**
     * The three captured slots hold different types for each kind. Nothing checks them until the
     * casts inside invoke run.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the captured values in exactly the order given, with no reordering by kind, unlike
     * the dispatcher constructor below.
     */
    public CommunityActionFunction(int kind, Object firstArg, Object secondArg, Object thirdArg) {
        super(1);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Orders the slots so that cases 7 and 8 agree. For kind 7 the slots are dispatcher2,
     * chatHolder, dispatcher. For any other kind they are dispatcher, chatHolder, dispatcher2.
     * Case 7 dispatches on the third slot and case 8 on the first, so in both cases dispatcher
     * receives the dispatch and dispatcher2 is the wrapped value passed to the callback.
     */
    public CommunityActionFunction(StateDispatcher dispatcher,
                                   StateDispatcher dispatcher2,
                                   ChatHolder chatHolder,
                                   int kind) {
        super(1);
        this.kind = kind;
        // 7 - kind is zero only when kind is 7. For example, kind 8 gives -1 and takes the default
        // order.
        switch (7 - kind) {
            case 0:
                this.firstArg = dispatcher2;
                this.secondArg = chatHolder;
                this.thirdArg = dispatcher;
                break;

            default:
                this.firstArg = dispatcher;
                this.secondArg = chatHolder;
                this.thirdArg = dispatcher2;
                break;
        }
    }

    /**
     * Takes the slots first and kind last, then forwards to the four-argument constructor with
     * kind moved to the front.
     */
    public static CommunityActionFunction create(
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            int kind) {
        return new CommunityActionFunction(kind, firstArg, secondArg, thirdArg);
    }

    @Override
    public Object invoke(Object obj) {
        // Each case casts obj and the slots itself. The return value is what the caller consumes:
        // kind 12 returns a future, kind 4 a MemberListResource, kind 21 a Boolean and kind 37 a
        // builder.
        switch (this.kind) {
            // Logs a see-more tap on a community chat row. The channel id from the row state in
            // the first slot looks up the cached channel item in the logger held by the third
            // slot. Nothing is logged when the logger is not sampled or the channel is not in the
            // cache.
            case 0: {
                ItemListComponent itemListComponent = (ItemListComponent) this.secondArg;
                CommunityViewLogger communityViewLogger = (CommunityViewLogger) this.thirdArg;
                long channelId = ((ChannelRowState) this.firstArg).channelId;
                FbUserSession userSession = itemListComponent.userSession;
                // Fails fast when the list component has no session, before a logger is requested
                // for it.
                Checks.checkNotNull(userSession);
                AnalyticsEvent3 loggingConfig = SessionLoggers.getLogger(userSession);
                if (AnalyticsEvent2.isSampled(loggingConfig)) {
                    ChannelItem channelItem = (ChannelItem) communityViewLogger.channelCache.get(channelId);
                    if (channelItem != null) {
                        CommunityViewLogger.logChannelAction(loggingConfig, CommunityAction.SEE_MORE_COMMUNITY_CHAT, channelItem);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same pattern as case 0 for a community row. This case takes the session from the
            // view logger itself rather than from a list component, and looks the id up in the
            // community cache.
            case 1: {
                CommunityViewLogger communityViewLogger = (CommunityViewLogger) this.thirdArg;
                long communityId = ((CommunityRowState) this.firstArg).communityId;
                AnalyticsEvent3 loggingConfig = SessionLoggers.getLogger(communityViewLogger.userSession);
                if (AnalyticsEvent2.isSampled(loggingConfig)) {
                    CommunityItem communityItem = (CommunityItem) communityViewLogger.communityCache.get(communityId);
                    if (communityItem != null) {
                        CommunityViewLogger.logCommunityAction(loggingConfig, CommunityAction.SEE_MORE_COMMUNITY, communityItem);
                    }
                }
                return Unit.INSTANCE;
            }
            // Joins several asynchronous boolean results. The second slot counts the outstanding
            // calls, and the third holds a running all-true flag that any false result clears. For
            // example, with a count of 3 and results true, false, true, the count goes 2, 1, 0,
            // and the callback then receives false because the second result cleared the flag.
            case 2: {
                if (!CommonUtils.asBoolean(obj)) {
                    ((AtomicBoolean) this.thirdArg).set(false);
                }
                // decrementAndGet keeps the countdown atomic. Under concurrent calls exactly one
                // call sees zero, and further calls that push the count below zero never fire the
                // callback again.
                if (((AtomicInteger) this.secondArg).decrementAndGet() == 0) {
                    // Only the call that reaches zero reads the flag and invokes the first slot's
                    // callback. Earlier results therefore affect the outcome only through the
                    // shared flag.
                    Function1 function1 = (Function1) this.firstArg;
                    boolean allSucceeded = ((AtomicBoolean) this.thirdArg).get();
                    function1.invoke(allSucceeded);
                }
                return Unit.INSTANCE;
            }
            // Continues a chain from a wrapped result. On success, the block in the second slot
            // runs with the value and the continuation in the third slot. On failure, the
            // continuation receives a failure result built from the error, and the block never
            // runs.
            case 3: {
                Object value = AlphaMath.unwrapResult(obj);
                ResultWrapper.assertReady(this.firstArg);
                SuspendBlock suspendBlock = (SuspendBlock) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Throwable error = ResultUtils.exceptionOrNull(value);
                if (error == null) {
                    suspendBlock.invoke(value, function1);
                    return Unit.INSTANCE;
                }
                Object failure = AlphaMath.A1A(kotlin.ResultKt.createFailure(error));
                function1.invoke(failure);
                return Unit.INSTANCE;
            }
            // Creates, binds and starts a member list for the community in obj, then returns it.
            // The numeric community id and the parsed string id are combined into one key for the
            // resource. A non-numeric communityIdString therefore throws NumberFormatException
            // before anything is created.
            case 4: {
                CommunityExtraData communityExtraData = (CommunityExtraData) obj;
                MemberListController memberListController = (MemberListController) this.secondArg;
                // The controller's cache is checked before the application and resource are
                // obtained.
                ServiceLocator.ensureOpen(memberListController.cache);
                Application application = AppContextProvider.getApplication();
                long parsedId = Long.parseLong(communityExtraData.communityIdString);
                long combinedId = ThreadSettingsHelpers.combineLongs(communityExtraData.communityId, parsedId);
                (memberListController.memberListResource = MemberListResourceFactory.create(application, (FbUserSession) this.thirdArg, combinedId))
                        .bind((MemberListParams) this.firstArg, null, null,
                                CommunityMemberListSource.THREAD_PARTICIPANT_LIST.value,
                                false);
                // The field is read again after bind. A null here raises the
                // uninitialized-property error instead of calling start on nothing.
                MemberListResource f = memberListController.memberListResource;
                if (f == null) {
                    Checks.throwUninitialized("memberListResource");
                    throw ExceptionFactory.createAndThrow();
                }
                f.start();
                // A third read supplies the return value, so the caller gets whatever the
                // controller holds once start has run.
                MemberListResource f2 = memberListController.memberListResource;
                if (f2 == null) {
                    Checks.throwUninitialized("memberListResource");
                    throw ExceptionFactory.createAndThrow();
                }
                return f2;
            }
            // Moves accessibility focus to the first accessible child of the title bar, which is
            // found by its tag under the holder's view. A missing holder view throws. A missing
            // title bar, or a title bar with no accessible children, does nothing.
            case 5: {
                View view = ((TitleBarWrapper) ((HeaderHolder) this.thirdArg)).holder.view;
                if (view == null) {
                    LambdaHelpers.throwMissingView();
                    throw ExceptionFactory.createAndThrow();
                }
                View titleBar = view.findViewWithTag("titlebar_view_tag");
                ArrayList children = CommonUtils.newArrayList();
                if (titleBar != null) {
                    titleBar.addChildrenForAccessibility(children);
                }
                View firstChild = (View) ListUtils.firstElement(children);
                if (firstChild != null) {
                    firstChild.sendAccessibilityEvent(8);
                }
                return Unit.INSTANCE;
            }
            // Records the join-flow data step on the logger named by the second slot, then hands
            // the argument to the result holder in the first slot. The step is logged before the
            // result is recorded.
            case 6:
                ((FlowLogger) ServiceLocator.getService(((ProgressHolder) this.secondArg).loggerKey))
                        .logStep("fetch_join_flow_data_with_link_hash_succeed");
                ResultWrapper.recordResult(this.firstArg, obj);
                return Unit.INSTANCE;
            // Dispatches obj, then reports it through the holder's callback with obj first and the
            // other dispatcher's wrapped value second, tagged DURATION. obj must be non-null.
            case 7:
                Checks.checkNotNull(obj);
                ((StateDispatcher) this.thirdArg).dispatch(obj);
                ((ChatHolder) this.secondArg).callback.invoke(obj, LambdaHelpers.wrapValue(this.firstArg), EventField.DURATION);
                return Unit.INSTANCE;
            // Mirror of case 7. Here obj goes second in the callback, after the wrapped third
            // slot, and the tag is REASON.
            case 8:
                Checks.checkNotNull(obj);
                ((StateDispatcher) this.firstArg).dispatch(obj);
                ((ChatHolder) this.secondArg).callback.invoke(LambdaHelpers.wrapValue(this.thirdArg), obj, EventField.REASON);
                return Unit.INSTANCE;
            // Accepts a community invite. It logs the accept tap with the group and community ids,
            // launches the join flow from the inbox invite entry point, and then refreshes the
            // host.
            case 9: {
                CommunityInviteAccessoryComponentImplementation communityInviteAccessoryComponentImplementation = (CommunityInviteAccessoryComponentImplementation) this.secondArg;
                FbUserSession userSession = communityInviteAccessoryComponentImplementation.userSession;
                Context context = ((RenderContext) this.thirdArg).androidContext;
                InviteData inviteData = (InviteData) this.firstArg;
                InviteHolder holder = communityInviteAccessoryComponentImplementation.holder;
                Long communityId = inviteData.communityId;
                // If groupId is null, String.valueOf writes the text null into the log map. The
                // same applies to a null community id on the next line.
                Long groupId = MiscHelpers.parseLongOrNull(inviteData.groupId);
                // The session and context are checked before any logging or launching happens.
                SessionChecks.checkSessionAndContext(userSession, context);
                AbstractMap logParams = MapFactory.mutableMapOf(ValuePair.of("group_id", String.valueOf(groupId)));
                logParams.put("community_id", String.valueOf(communityId));
                CommunityInviteActions.log(userSession, "community_row_accept_button",
                        "accept_community_invite", logParams);
                InviteHost host = holder.host;
                CommunityJoinFlowLauncher.launch(context, LambdaHelpers.wrapBinding(host), userSession, inviteData,
                        CommunityMessagingJoinFlowEntrypoint.IA_INBOX_COMMUNITY_INVITE);
                // The host is refreshed right after the launch call returns.
                host.refresh();
                return Unit.INSTANCE;
            }
            // Declines a community invite. After the decline call is issued, it updates the
            // repository for that community with null.
            case 10: {
                FbUserSession userSession = ((CommunityInviteAccessoryComponentImplementation) this.secondArg).userSession;
                Context context = ((RenderContext) this.thirdArg).androidContext;
                InviteData inviteData = (InviteData) this.firstArg;
                // Unboxes inviteData.communityId into a long, so a null community id throws
                // NullPointerException here. Case 9 keeps the id boxed and does not.
                long communityId = inviteData.communityId;
                Long groupId = MiscHelpers.parseLongOrNull(inviteData.groupId);
                CommunityRepository communityRepository = SessionServices.getCommunityRepository(userSession);
                CommunityInviteActions.INSTANCE.declineInvite(context, userSession, communityId, groupId);
                communityRepository.update(null, communityId);
                return Unit.INSTANCE;
            }
            // Handles a tap on the review-queue upsell. It logs a click on the channel list
            // surface with the group id, then opens the review screen with the community id as a
            // parameter.
            case 11: {
                UnreadBadgeComponent unreadBadgeComponent = (UnreadBadgeComponent) this.secondArg;
                ComponentScope composeScope = (ComponentScope) this.firstArg;
                FbUserSession userSession = (FbUserSession) this.thirdArg;
                CommunityInsightsDashboardUnit communityInsightsDashboardUnit = unreadBadgeComponent.badgeState;
                // The community id goes only into the launch parameters, and the group id only
                // into the log model.
                String communityId = String.valueOf(communityInsightsDashboardUnit.communityId);
                GarvoriaHost garvoriaHost = GarvoriaHelpers.getHost();
                CommunityLogger messagingLogger = CommunityLoggers.getMessagingLogger();
                String groupId = String.valueOf(communityInsightsDashboardUnit.groupId);
                LoggingSurface surface = LoggingSurface.MESSENGER_COMMUNITY_MESSAGING_CHANNEL_LIST;
                messagingLogger.log(userSession,
                        new CommunityMessagingLoggerModel(null, surface, null, groupId, null,
                                null, null, "channel_list", "click_review_queue_upsell",
                                null, null, null));
                // The context is taken from the composition scope in the first slot after logging,
                // just before the screen is launched.
                Context context = LambdaHelpers.contextFromScope(composeScope);
                GarvoriaParams garvoriaParams = new GarvoriaParams("com.garvoria.www.messenger.cm.cwb.admod_review");
                garvoriaParams.put("community_id", communityId);
                ResultWrapper.launchGarvoria(context, garvoriaHost, garvoriaParams);
                return Unit.INSTANCE;
            }
            // Completes a user list. When every user is already in the loaded collection, it
            // returns an immediate result holding the list. Otherwise it fetches the missing users
            // and combines them with the full list through the list lambda.
            case 12: {
                ImmutableList users = (ImmutableList) obj;
                Checks.checkNotNull(users);
                Collection loadedUsers = (Collection) this.firstArg;
                // filterMissing runs twice: once for this early return, and again below to build
                // the list that is fetched.
                if (UserRepository.filterMissing(users, loadedUsers).isEmpty()) {
                    return new ImmediateResult(users);
                }
                UserFetcher userFetcher = (UserFetcher) ServiceLocator.getService(((UserRepository) this.secondArg).fetcherKey);
                FbUserSession fbUserSession = (FbUserSession) this.thirdArg;
                ImmutableList missingUsers = UserRepository.filterMissing(users, loadedUsers);
                Checks.checkNotNull(fbUserSession);
                ServiceLocator.getProvider(userFetcher.providerKey).resolve();
                ListenableFuture future;
                if (missingUsers.isEmpty()) {
                    future = SessionServices.emptyFuture();
                } else if (missingUsers.size() <= 120) {
                    future = UserFetcher.fetchUsers(fbUserSession, userFetcher, missingUsers);
                } else {
                    AbstractCollection batches = ListUtils.partition(missingUsers, 120);
                    AbstractCollection batchFutures = CollectionFactory.sizedArrayList(batches);
                    for (List batch : (AbstractCollection<List>) batches) {
                        batchFutures.add(UserFetcher.fetchUsers(fbUserSession, userFetcher, batch));
                    }
                    // allAsList waits for every batch future, and the flatten step then joins the
                    // per-batch lists in batch order.
                    CombinedFuture combinedFuture = FutureCallbacks.allAsList(batchFutures);
                    future = FutureCallbacks.transform(FlattenFunction.INSTANCE, combinedFuture);
                }
                ListLambda listLambda = ListLambda.create(users, 106);
                return FutureCallbacks.transform(new FunctionWrapper(listLambda, 1), future);
            }
            // Checks a load result against the expected collection in the third slot by size only.
            // If the counts differ, it warns and refetches the users in the first slot through the
            // cache from the provider. Otherwise it returns the loaded collection unchanged. For
            // example, 5 requested and 4 loaded triggers the refetch.
            case 13: {
                AbstractCollection abstractCollection = (AbstractCollection) obj;
                Object result = abstractCollection;
                Checks.checkNotNull(result);
                if (abstractCollection.size() != ((AbstractCollection) this.thirdArg).size()) {
                    AppLog.warn("MsysUserRepositoryImpl", "Not all users were loaded from Msys");
                    return ((UserCache) ((ServiceProvider) this.secondArg).get()).fetchUsers((ImmutableList) this.firstArg);
                }
                return result;
            }
            // Requests thread data for the key from the loader's data source, using the mailbox
            // callback in the third slot. It then attaches a follow-up callback built from the
            // first slot to the returned future.
            case 14: {
                ThreadKey threadKey = (ThreadKey) obj;
                Checks.checkNotNull(threadKey);
                ThreadViewLoader threadViewLoader = (ThreadViewLoader) this.secondArg;
                SettableFuture future = threadViewLoader.getDataSource().request(threadKey, (MailboxCallback) this.thirdArg);
                ThreadViewLoader.attachCallback(threadViewLoader, CallbackFactory.create(this.firstArg, 18), future);
                return Unit.INSTANCE;
            }
            // Logs a one-pixel impression of the see-all button. It logs only for the action item
            // whose id is 84, and only when the session's analytics event is sampled.
            case 15:
                if (((ActionItem8) this.thirdArg).getId() == 84) {
                    SurfaceInfo surfaceInfo = (SurfaceInfo) ServiceLocator.getServiceByKey(this.firstArg);
                    FbUserSession fbUserSession2 = ((SessionHolder) this.secondArg).userSession;
                    Checks.checkNotNull(fbUserSession2);
                    AnalyticsEvent2 analyticsEvent = SessionServices.getAnalyticsEvent(fbUserSession2);
                    if (analyticsEvent.isSampled()) {
                        LogParams logParams = new ButtonLogParams(0);
                        logParams.put(LoggedButtonType.SEE_ALL_BUTTON, "type");
                        // The button parameters are nested inside the extra parameters, and the
                        // event type and surface are set on the event before it is sent.
                        ExtraParams extraParams = new ExtraParams(0);
                        LogParamsHelpers.attach(extraParams, logParams);
                        analyticsEvent.putEnum(ImpressionType.ONE_PX_IMPRESSION, "event_type");
                        analyticsEvent.putValue(surfaceInfo.surface, "surface");
                        ThreadSettingsHelpers.logEvent(analyticsEvent, extraParams);
                    }
                }
                return Unit.INSTANCE;
            // Shows the argument's text in a snackbar anchored to the view in the second slot,
            // using the bounds of that view. Nothing is shown when the view is null or has no
            // parent, so the snackbar never anchors to a view outside the hierarchy.
            case 16: {
                Checks.checkNotNullParameter(obj, 0);
                View anchorView = (View) this.secondArg;
                if (anchorView != null && anchorView.getParent() != null) {
                    SnackbarPresenter snackbarPresenter = (SnackbarPresenter) ServiceLocator.getServiceByKey(this.firstArg);
                    MigColorScheme migColorScheme = (MigColorScheme) this.thirdArg;
                    String message = obj.toString();
                    snackbarPresenter.show(anchorView, ViewUtils.getBounds(anchorView), migColorScheme, message);
                }
                return Unit.INSTANCE;
            }
            // Shares a target. It first records the share with the target's title and URL on the
            // discovery surface. It then opens the launcher with the title and two share
            // callbacks, of kinds 4 and 5, which carry the render context, request, target and
            // extras.
            case 17: {
                ShareRequest shareRequest = (ShareRequest) this.secondArg;
                FbUserSession fbUserSession3 = shareRequest.userSession;
                ShareTarget shareTarget = shareRequest.target;
                RenderContext renderContext = ((ComponentScope) this.firstArg).renderContext;
                ShareService shareService = (ShareService) ServiceLocator.getServiceByKey(this.thirdArg);
                ShareTarget shareTarget2 = shareRequest.target;
                String title = shareTarget2.title;
                ShareSurface shareSurface = ShareSurface.MESSENGER_DISCOVERY;
                ShareService.share(ShareApp.QUICKSILVER, shareSurface, fbUserSession3, shareService, null, title, null, shareTarget2.url,
                        null);
                ValuePair threadIdPair = ValuePair.create("xma_thread_id", shareRequest.threadId);
                // The extras map holds the mailbox type and the thread id under the xma keys, and
                // both share callbacks receive it.
                Map extras = MapHelpers.mapOf("xma_mailbox_type", shareRequest.mailboxType, threadIdPair);
                shareRequest.launcher.open(shareTarget.title, new ShareActionFunction(renderContext, shareRequest, shareTarget, extras, 4),
                        new ShareActionFunction(renderContext, shareRequest, shareTarget, extras, 5));
                return Unit.INSTANCE;
            }
            // Handles a join-link channel result. Success annotates the perf markers, starts a
            // trace, records view or early-end timing, and then chooses between preview and open.
            // Error and no-connection results clear the logger and fail it with a reason before
            // notifying the listener. A null result does nothing, and any other result type
            // throws.
            case 18: {
                ChannelResult channelResult = (ChannelResult) obj;
                JoinLinkLoader joinLinkLoader = (JoinLinkLoader) this.secondArg;
                JoinFlowPerfLogger perfLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey);
                // The marker point is recorded only while the load marker is active.
                if (JoinFlowPerfLogger.getQpl(perfLogger).isMarkerOn(947008942)) {
                    JoinFlowPerfLogger.getQpl(perfLogger)
                            .markerPoint(947008942,
                                    "retrieving_channel_metadata_ended");
                }
                if (channelResult instanceof ChannelLoadSuccess) {
                    GroupInviteLinkData linkData = ((ChannelLoadSuccess) channelResult).data;
                    JoinLinkListener listener = (JoinLinkListener) this.thirdArg;
                    ThreadKey threadKey2 = linkData.threadKey;
                    JoinFlowPerfLogger annotationLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey);
                    LinkThreadType threadType = linkData.threadType;
                    // Maps the thread type to an annotation value: social, broadcast, or default
                    // for every other type.
                    String chatType = threadType == LinkThreadType.DISCOVERABLE_PUBLIC_CHAT ? "social"
                            : threadType == LinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT
                            ? "broadcast" : "default";
                    JoinFlowPerfLogger.getQpl(annotationLogger).markerAnnotate(947009982, AnnotationStrings.get(106), chatType);
                    JoinFlowPerfLogger.getQpl(annotationLogger).markerAnnotate(947009982, MarkerStrings.get(1129), linkData.joinSource);
                    ((JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey)).startTrace(threadKey2);
                    boolean joinedPreviously = linkData.userJoinedPreviously;
                    JoinFlowPerfLogger viewLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey);
                    // A user who joined before skips view timing. The logger resets, and the load
                    // marker ends early with an annotation.
                    if (joinedPreviously) {
                        viewLogger.reset();
                        JoinFlowPerfLogger endLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey);
                        if (JoinFlowPerfLogger.getQpl(endLogger).isMarkerOn(947008942)) {
                            JoinFlowPerfLogger.getQpl(endLogger)
                                    .markerAnnotate(947008942, PerfStrings.get(38),
                                            "user_joined_previously");
                            JoinFlowPerfLogger.getQpl(endLogger).markerEnd(947008942, (short) 2);
                        }
                    } else {
                        viewLogger.startView(threadKey2, "load_thread_view_started");
                    }
                    // Shows the preview only when the key is not openable and either the user
                    // never joined or the key is null. For example, an unopenable, non-null key
                    // for a user who joined before still opens the thread.
                    if (!ThreadKey.isOpenable(threadKey2) && (!joinedPreviously || threadKey2 == null)) {
                        listener.onShowPreview(linkData);
                        return Unit.INSTANCE;
                    }
                    listener.onOpenThread(linkData);
                    return Unit.INSTANCE;
                }
                if (channelResult instanceof ChannelLoadError) {
                    ((JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey)).clear();
                    ((JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey)).failWith("error_server");
                    ChannelLoadError loadError = (ChannelLoadError) channelResult;
                    // An error with no error object and no non-blank message or title is reported
                    // as a generic server failure. An error object, a message or a title sends the
                    // result to onError instead.
                    if (loadError.error == null) {
                        String message = loadError.message;
                        if (message == null || StringChecks.isBlank(message)) {
                            String title = loadError.title;
                            if (title == null || StringChecks.isBlank(title)) {
                                ((JoinLinkListener) this.thirdArg).onFailure(ChannelStatus.ERROR_SERVER);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    ((JoinLinkListener) this.thirdArg).onError(loadError);
                    return Unit.INSTANCE;
                }
                if (channelResult instanceof ChannelLoadNoConnection) {
                    JoinFlowPerfLogger connectionLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey);
                    connectionLogger.clear();
                    ((JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader.loggerKey)).failWith("error_connection");
                    ((JoinLinkListener) this.thirdArg).onFailure(ChannelStatus.ERROR_CONNECTION);
                    return Unit.INSTANCE;
                }
                // A null result skips every branch and returns Unit.
                if (channelResult != null) {
                    throw RuntimeHelpers.noWhenBranchMatched();
                }
                return Unit.INSTANCE;
            }
            // Reports a connection failure the same way as case 18's no-connection branch, without
            // looking at obj.
            case 19: {
                JoinLinkLoader joinLinkLoader2 = (JoinLinkLoader) this.secondArg;
                JoinFlowPerfLogger connectionLogger = (JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader2.loggerKey);
                connectionLogger.clear();
                ((JoinFlowPerfLogger) ServiceLocator.getService(joinLinkLoader2.loggerKey)).failWith("error_connection");
                ((JoinLinkListener) this.thirdArg).onFailure(ChannelStatus.ERROR_CONNECTION);
                return Unit.INSTANCE;
            }
            // Builds ModifyThreadParams that carry the media resource for the summary's thread
            // key. It submits them through the thread updater with a fresh request id, a new
            // callback, and a dialog created from the request's context.
            case 20: {
                MediaResource mediaResource = (MediaResource) obj;
                Checks.checkNotNullParameter(mediaResource, 0);
                ThreadKey threadKey = ((ThreadSummary) this.firstArg).threadKey;
                ModifyThreadParams modifyThreadParams = new ModifyThreadParams(threadKey, null, null,
                        mediaResource, null, true, false, true);
                String requestId = ProviderFactory.newRequestId();
                ThreadUpdater threadUpdater = (ThreadUpdater) ServiceLocator.getServiceByKey(this.thirdArg);
                ThreadRequest threadRequest = (ThreadRequest) this.secondArg;
                threadUpdater.update(((DialogBuilderFactory) ServiceLocator.getService(threadRequest.dialogKey)).create(threadRequest.context, 2132038325),
                        new ThreadParamsCallback(), modifyThreadParams, requestId);
                return Unit.INSTANCE;
            }
            // A predicate over a map entry. It is true only when the source starts before the
            // range start and its computed end lies after the range end. For example, with a range
            // of 100 to 200, a start of 50 and an end of 250 give true, an end of 200 gives false
            // because the end check is strict, and a start of 100 gives false.
            case 21: {
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNull(entry);
                Object value = entry.getValue();
                // A null entry value fails this check before the cast to DashboardSource.
                Checks.checkNotNullValue(value);
                DashboardSource dashboardSource = (DashboardSource) value;
                DateRange dateRange = (DateRange) this.firstArg;
                Calendar calendar = (Calendar) this.thirdArg;
                DateCalculator dateCalculator = DateCalculator.instance;
                long startMs = dashboardSource.startMs;
                // The end is computed from the start, duration and repeat mode against the
                // calendar in the third slot.
                long computeEnd = dateCalculator.computeEnd(calendar, startMs, dashboardSource.duration, dashboardSource.repeatMode);
                boolean spansRange;
                if (startMs < dateRange.start) {
                    long rangeEnd = dateRange.end;
                    spansRange = true;
                    if (computeEnd <= rangeEnd) {
                        spansRange = false;
                    }
                } else {
                    spansRange = false;
                }
                return spansRange;
            }
            // Logs a widget event with the string argument, the tab id, a tab name chosen by
            // whether tasks are enabled, three handler fields and the item list. An unset handler
            // session throws the uninitialized-property error before anything is logged.
            case 22: {
                String asString = ResultWrapper.asString(obj);
                WidgetEventLogger widgetEventLogger = WidgetEventLogger.instance;
                ShoppingWidgetHandler shoppingWidgetHandler = (ShoppingWidgetHandler) this.secondArg;
                FbUserSession fbUserSession4 = shoppingWidgetHandler.userSession;
                if (fbUserSession4 == null) {
                    Preconditions2.throwUninitializedPropertyAccessException("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The first slot must be a ShoppingTab, or this cast fails.
                String tabId = ((ShoppingTab) (TabState) this.firstArg).tabId;
                String tabName = ShoppingWidgetHandler.isTasksEnabled(shoppingWidgetHandler) ? "tasks_tab" : "shopping_list_tab";
                List items = (List) this.thirdArg;
                widgetEventLogger.log(fbUserSession4,
                        WidgetEvents.create(asString, tabId, tabName, ShoppingWidgetHandler.getFirstField(shoppingWidgetHandler),
                                ShoppingWidgetHandler.getSecondField(shoppingWidgetHandler),
                                ShoppingWidgetHandler.getThirdField(shoppingWidgetHandler), items));
                return Unit.INSTANCE;
            }
            case 23:
                // Passes the session, the content view manager and the string argument straight to
                // the launcher.
                HomebaseNuxLauncher.launch((FbUserSession) this.firstArg, (ContentViewManager) this.thirdArg, (String) obj);
                return Unit.INSTANCE;
            // Passes the trimmed text from the first slot and the wrapped third slot to the
            // publisher's handler.
            case 24: {
                ChannelPublisher channelPublisher = (ChannelPublisher) this.secondArg;
                List list = ChannelPublisher.defaultList;
                channelPublisher.handler.invoke(StringUtils.trimToString((String) LambdaHelpers.wrapValue(this.firstArg)), LambdaHelpers.wrapValue(this.thirdArg));
                return Unit.INSTANCE;
            }
            // Subscribes a state update on the dispatcher in the third slot. The boolean argument
            // chooses the update: true gives kind 110 and false gives kind 111.
            case 25: {
                boolean asBoolean = CommonUtils.asBoolean(obj);
                StateDispatcher dispatcher = (StateDispatcher) this.thirdArg;
                Map map = ChannelConstants.defaults;
                Function1 update = DispatchFunction.create(asBoolean ? 110 : 111);
                dispatcher.subscribe(update);
                return Unit.INSTANCE;
            }
            // Subscribes a step task named after the builder's event name on the dispatcher in the
            // first slot.
            case 26: {
                ComposerEventBuilder composerEventBuilder = (ComposerEventBuilder) obj;
                Checks.checkNotNull(composerEventBuilder);
                String eventName = composerEventBuilder.getEventName();
                StateDispatcher dispatcher = (StateDispatcher) this.firstArg;
                Function1 update = new StepLaunchTask(eventName, 8);
                dispatcher.subscribe(update);
                return Unit.INSTANCE;
            }
            // Selects a reshare tab. It dispatches the tab, then for every tab notifies the
            // selection callback with the key resolved against that tab's resources, stores the
            // model and refreshes the tab. Tabs without callbacks still get the model and the
            // refresh.
            case 27: {
                StateDispatcher dispatcher = (StateDispatcher) this.thirdArg;
                ReshareHubTabModel reshareHubTabModel = (ReshareHubTabModel) this.firstArg;
                dispatcher.dispatch(reshareHubTabModel.tab);
                TabList tabs = ((ReshareHubHolder) this.secondArg).tabs;
                Checks.checkNotNull(reshareHubTabModel);
                for (ReshareTab reshareTab : (ArrayList<ReshareTab>) tabs.items) {
                    TabCallbacks callbacks = reshareTab.callbacks;
                    if (callbacks != null) {
                        callbacks.onSelected(MiscHelpers.resolveKey(FragmentHelpers.getResources(reshareTab), reshareHubTabModel.tabKey));
                    }
                    reshareTab.model = reshareHubTabModel;
                    ReshareTab.refresh(reshareTab);
                }
                return Unit.INSTANCE;
            }
            // Handles a menu item click. It runs the item's own handler if present, then logs the
            // click with a new logging id, the item id and the controller's thread id. The click
            // is logged even when the item has no handler.
            case 28: {
                View view3 = (View) obj;
                Checks.checkNotNull(view3);
                MenuItemModel menuItem = (MenuItemModel) this.firstArg;
                ItemClickListener clickListener = menuItem.clickHandler;
                if (clickListener != null) {
                    clickListener.onClick(view3);
                }
                MessageActionsController controller = (MessageActionsController) this.secondArg;
                MessageActionLogger actionLogger = (MessageActionLogger) ServiceLocator.getService(controller.loggerKey);
                FbUserSession userSession = (FbUserSession) this.thirdArg;
                String itemId = menuItem.itemId;
                String threadId = controller.threadId;
                actionLogger.logClick(userSession, SessionServices.newLoggingId(), itemId, threadId);
                return Unit.INSTANCE;
            }
            // Same click handling and logging as case 28.
            case 29: {
                View view4 = (View) obj;
                Checks.checkNotNull(view4);
                MenuItemModel menuItem = (MenuItemModel) this.firstArg;
                ItemClickListener clickListener = menuItem.clickHandler;
                if (clickListener != null) {
                    clickListener.onClick(view4);
                }
                MessageActionsController controller = (MessageActionsController) this.secondArg;
                MessageActionLogger actionLogger = (MessageActionLogger) ServiceLocator.getService(controller.loggerKey);
                FbUserSession userSession = (FbUserSession) this.thirdArg;
                String itemId = menuItem.itemId;
                String threadId = controller.threadId;
                actionLogger.logClick(userSession, SessionServices.newLoggingId(), itemId, threadId);
                return Unit.INSTANCE;
            }
            // Undoes reactions for a list. A null list or a null undo set reports false to the
            // callback in the third slot. Otherwise the undo item targets are collected. An empty
            // target list reports true at once, and a non-empty one starts a chain at the first
            // target with a function that carries the callback, a first-call flag and the full
            // target list.
            case 30: {
                List list2 = (List) obj;
                if (list2 != null) {
                    UndoRequest undoRequest = (UndoRequest) this.firstArg;
                    Checks.checkNotNull(undoRequest);
                    AbstractCollection undoItems = ReactionUndoManager.buildUndo(undoRequest, list2);
                    if (undoItems != null) {
                        ArrayList targets = CollectionFactory.sizedArrayList(undoItems);
                        for (UndoItem undoItem : (AbstractCollection<UndoItem>) undoItems) {
                            MiscHelpers.addTo(targets, undoItem.target);
                        }
                        ComposerFunction composerFunction = ComposerFunction.create(this.secondArg, 26);
                        Function1 function12 = (Function1) this.thirdArg;
                        Checks.checkNotNullArgument(function12);
                        if (!targets.isEmpty()) {
                            // The shared flag is set to true before the first target runs, so the
                            // chained function can tell the first call from later ones.
                            BooleanRef isFirst = RefFactory.newBooleanRef();
                            isFirst.element = true;
                            composerFunction.invoke(targets.get(0),
                                    new ListItemFunction(0, 0, function12, isFirst, composerFunction, targets));
                            return Unit.INSTANCE;
                        }
                        function12.invoke(true);
                        return Unit.INSTANCE;
                    }
                }
                ((Function1) this.thirdArg).invoke(false);
                return Unit.INSTANCE;
            }
            // Submits a story card load to the executor obtained from the loader's key. It passes
            // the sources, the loader and the shared AtomicBoolean to the runnable.
            case 31: {
                ActiveNowStoryCardLoader activeNowStoryCardLoader = (ActiveNowStoryCardLoader) this.secondArg;
                Executor executor = ServiceLocator.getExecutor(activeNowStoryCardLoader.executorKey);
                StoryCardSources storyCardSources = (StoryCardSources) this.firstArg;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.thirdArg;
                executor.execute(new StoryCardLoadRunnable(storyCardSources, activeNowStoryCardLoader, atomicBoolean));
                return Unit.INSTANCE;
            }
            // Resolves a thread key from a lookup result. A non-null number becomes a new key of
            // the same encrypted or plain kind as the original key. Otherwise, for a group thread
            // the participant ids are gathered first. With a non-null waJid, a mailbox task looks
            // the thread up and its future is returned. Every other path returns the original key
            // as an immediate future.
            case 32: {
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                ArrayList userIds = null;
                Number value;
                ThreadKey threadKey;
                if (mailboxNullable != null && (value = (Number) mailboxNullable.value) != null) {
                    long threadPk = value.longValue();
                    if (((ThreadKey) this.thirdArg).isEncryptedLike()) {
                        threadKey = ThreadKey.forEncryptedThread(threadPk);
                    } else {
                        threadKey = ThreadKey.forThread(threadPk);
                    }
                } else {
                    threadKey = (ThreadKey) this.thirdArg;
                    boolean isGroup = threadKey.isGroup();
                    Object[] logArgs;
                    String logMessage;
                    // The labelled block lets both fallbacks share one warning call at its end.
                    // Breaking out of it skips the mailbox lookup.
                    lookup: {
                        if (isGroup) {
                            userIds = CommonUtils.newArrayList();
                            AbstractCollection participants = ThreadSummaryHelpers.getParticipants((ThreadSummary) this.firstArg);
                            AbstractCollection addResults = CollectionFactory.sizedArrayList(participants);
                            Iterator iterator = participants.iterator();
                            while (iterator.hasNext()) {
                                addResults.add(userIds.add(UserKeyHelpers.getId(ThreadSettingsHelpers.nextParticipantInfo(iterator).userKey)));
                            }
                            // A group thread with no participant ids falls back to the original
                            // key.
                            if (userIds.isEmpty()) {
                                logArgs = MiscHelpers.args(threadKey.primaryId);
                                logMessage = "userList is empty for group thread %d, returning original threadKey";
                                break lookup;
                            }
                        }
                        ThreadSummary threadSummary = (ThreadSummary) this.firstArg;
                        String waJid = threadSummary.waJid;
                        if (waJid != null) {
                            // waJid must be numeric, or parseLong throws NumberFormatException.
                            long waJidValue = Long.parseLong(waJid);
                            FutureBridge futureBridge = new FutureBridge();
                            MailboxHandle mailbox = SessionServices.getMailbox(((ThreadLookupService) this.secondArg).mailboxKey);
                            long threadId = threadKey.primaryId;
                            String secondaryId = threadSummary.secondaryId;
                            Function1 callback = futureBridge.wrap(HandlerFactory.create(threadKey, 113), true,
                                    false);
                            MailboxCallbackAdapter callbackAdapter = new MailboxCallbackAdapter(callback, 118);
                            MailboxApiHandle mailboxTask = RuntimeHelpers.createTask(mailbox, 0);
                            MailboxFutureImpl mailboxFuture = CancellableTask.create(mailboxTask, callbackAdapter);
                            // The task gets the secondary id, the gathered user ids (null for a
                            // non-group thread), the thread id, the numeric waJid and the group
                            // flag. Its result completes the bridge's future through the wrapped
                            // handler.
                            BooleanUtils2.attach(mailboxFuture, mailboxTask,
                                    new ThreadPkLookupTask(mailboxFuture, mailbox, secondaryId, userIds, threadId, waJidValue, isGroup),
                                    false);
                            // This warning is logged after the task has been attached, just before
                            // the pending future is returned.
                            AppLog.warnf("MsysShimLookupService",
                                    "got null thread Pk for %d", MiscHelpers.args(threadId));
                            return futureBridge.future;
                        }
                        logArgs = MiscHelpers.args(threadKey.primaryId);
                        logMessage = "waJid is null for thread %d, returning original threadKey";
                    }
                    AppLog.warnf("MsysShimLookupService", logMessage, logArgs);
                }
                return FutureCallbacks.immediateFuture(threadKey);
            }
            // Updates the follow store with the thread's primary id before recording the argument
            // in the result holder in the third slot.
            case 33:
                Checks.checkNotNull(obj);
                ((FollowStore) this.firstArg).update(((ThreadKey) this.secondArg).primaryId);
                ResultWrapper.recordResult(this.thirdArg, obj);
                return Unit.INSTANCE;
            // Runs the holder's block with the current values of two animator controllers. This
            // case returns an empty result rather than Unit.
            case 34: {
                SuspendBlock suspendBlock2 = ((SuspendHolder) this.secondArg).function;
                AnimatorController firstController = (AnimatorController) this.thirdArg;
                CoroutineUtils.ensureInitialized();
                Object firstValue = firstController.value;
                AnimatorController secondController = (AnimatorController) this.firstArg;
                CoroutineUtils.ensureInitialized();
                // The third slot's value is read before the first slot's, and `CoroutineUtils.ensureInitialized`
                // runs before each read. The order of the two arguments to the block is third
                // first, then first.
                suspendBlock2.invoke(firstValue, secondController.value);
                return CommonUtils.emptyResult();
            }
            // Keeps the bottom view's margin in step with an offset. The box holds the offset
            // applied last time, which is removed and replaced by the new one. For example, a
            // margin of 40, a stored offset of 10 and a new offset of 16 give 40 - 10 + 16 = 46,
            // and the box becomes 16.
            case 35: {
                boolean asBoolean2 = CommonUtils.asBoolean(obj);
                IntBox intBox = (IntBox) this.thirdArg;
                InsetsPaddingState insetsPaddingState = (InsetsPaddingState) this.firstArg;
                View view5 = (View) this.secondArg;
                // A false argument drops the reference view before the offset is computed and the
                // insets state is applied.
                if (!asBoolean2) {
                    view5 = null;
                }
                int element = intBox.element;
                View view6 = insetsPaddingState.bottomView;
                Checks.checkNotNullValue(view6);
                int computeOffset = ViewUtils.computeOffset(view6, view5);
                ViewGroup.LayoutParams layoutParams = view6.getLayoutParams();
                // If the layout params have no margins, the margin is left alone and the box keeps
                // its old value.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = marginLayoutParams.bottomMargin - element + computeOffset;
                        view6.requestLayout();
                        element = computeOffset;
                    }
                }
                insetsPaddingState.apply(view5);
                intBox.element = element;
                return Unit.INSTANCE;
            }
            // Starts a save task in a lifecycle scope taken from the callback's key. The task gets
            // both captured slots, the non-null argument and the callback.
            case 36: {
                Checks.checkNotNull(obj);
                SaveItemCallback saveItemCallback = (SaveItemCallback) this.secondArg;
                CoroutineScopeHolder scopeHolder = ScopeFactory.createLifecycleScope(saveItemCallback.scopeKey);
                Object first = this.firstArg;
                Object third = this.thirdArg;
                CoroutineLauncher.launch(new SaveItemTask(first, obj, third, saveItemCallback, null, 22), scopeHolder);
                return Unit.INSTANCE;
            }
            // Builds a thread state builder from the host's session, its color scheme, the
            // formatter in the third slot and two host functions. An unset session throws the
            // uninitialized-property error first, and a null scheme or formatter fails the checks
            // before the builder is created.
            case 37: {
                ThreadSettingsHost threadSettingsHost = (ThreadSettingsHost) this.secondArg;
                FbUserSession fbUserSession5 = threadSettingsHost.userSession;
                if (fbUserSession5 == null) {
                    Preconditions2.throwUninitializedPropertyAccessException("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                MigColorScheme migColorScheme3 = InternalHelpers.getColorScheme(threadSettingsHost.colorSchemeProvider);
                ChannelFormatter channelFormatter = (ChannelFormatter) this.thirdArg;
                MomentsDispatchFunction dispatchFunction = MomentsDispatchFunction.create(threadSettingsHost, 11);
                HostFunction hostFunction = HostFunction.create(this.firstArg, threadSettingsHost, 54);
                Checks.checkNotNullExpression(migColorScheme3);
                Checks.checkNotNullArgument(channelFormatter);
                ThreadStateBuilder builder = new ThreadStateBuilder();
                builder.session = fbUserSession5;
                builder.scheme = migColorScheme3;
                builder.formatter = channelFormatter;
                builder.dispatchFunction = dispatchFunction;
                builder.dispatcher = hostFunction;
                // The volatile write after the field assignments acts as a store fence, so the
                // fields are published before the builder is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            // Opens a message thread from a profile action button. The profile id, or the viewer's
            // own id when it is absent, forms the thread key together with the viewer id. The
            // click is logged with that key before the thread opens.
            case 38: {
                ClickEvent clickEvent = LambdaHelpers.toClickEvent(obj);
                ProfileAction profileAction = (ProfileAction) this.secondArg;
                FbUserSession fbUserSession6 = (FbUserSession) this.thirdArg;
                User user = (User) this.firstArg;
                ImmutableSet searchSources = ProfileAction.searchSources;
                String profileId = profileAction.profileId;
                String sourceName = profileAction.sourceName;
                ThreadOpener threadOpener = profileAction.threadOpener;
                Context context2 = MiscHelpers.getContext(clickEvent.getView());
                long viewerId = IteratorUtil.parseSessionUserId(fbUserSession6);
                long profileUserId;
                // A non-numeric profileId throws NumberFormatException.
                if (profileId != null) {
                    profileUserId = Long.parseLong(profileId);
                } else {
                    profileUserId = viewerId;
                }
                ProfileActionLogger actionLogger = (ProfileActionLogger) ServiceFactory.getInstance(context2, 115453);
                ThreadKey threadKey;
                // Profile users get a profile-user key, and everyone else gets a key built from
                // the two user ids.
                if (user.isProfileUser()) {
                    threadKey = ThreadKey.forProfileUser(profileUserId, viewerId);
                } else {
                    threadKey = ThreadKey.fromUserIds(profileUserId, viewerId);
                }
                actionLogger.setTarget(String.valueOf(profileUserId),
                        "profile_in_messenger_action_button");
                actionLogger.action = "message";
                String keyString = threadKey.toString();
                Checks.checkNotNullExpression(keyString);
                actionLogger.extras.put("thread_key", keyString);
                actionLogger.log();
                // The source string sent with the open call depends on whether the action's source
                // name is in the search sources set.
                threadOpener.openThread(threadKey,
                        ProfileAction.searchSources.contains(sourceName)
                                ? "contextual_profile_action_bar_from_search"
                                : "contextual_profile_action_bar");
                return Unit.INSTANCE;
            }
            // Marks the composer for pending dismissal before showing the missed call notification
            // for the key on the search surface.
            case 39: {
                ThreadKey threadKey3 = (ThreadKey) obj;
                Checks.checkNotNull(threadKey3);
                ((ComposerController) this.secondArg).pendingDismiss = true;
                ((MissedCallNotifier) ServiceLocator.getServiceByKey(this.thirdArg))
                        .show((FbUserSession) this.firstArg, threadKey3, null, InboxSurface.SEARCH,
                                "missed_call_notification");
                return Unit.INSTANCE;
            }
            // Starts observing on start, using the argument as a long id, the title provider's two
            // services, and a composer function made from the third slot, in the scope of the
            // first service.
            case 40: {
                long longValue = CommonUtils.toLongValue(obj);
                TitleProvider titleProvider = (TitleProvider) this.secondArg;
                ComposerFunction composerFunction = ComposerFunction.create(this.thirdArg, 42);
                ServiceLocator firstService = ThreadSettingsHelpers.getFirstService(titleProvider);
                ServiceLocator secondService = ThreadSettingsHelpers.getSecondService(titleProvider);
                SubscriptionHelpers.observeOnStart(new ObserveCallback(secondService, firstService, composerFunction, longValue), SessionServices.getScope(firstService));
                return Unit.INSTANCE;
            }
            // Forwards the clicked view from the click event to the holder's listener.
            case 41: {
                ClickEvent clickEvent2 = LambdaHelpers.toClickEvent(obj);
                ClickListenerHolder clickListenerHolder = (ClickListenerHolder) this.firstArg;
                View clickedView = clickEvent2.getView();
                clickListenerHolder.listener.onClick(clickedView);
                return Unit.INSTANCE;
            }
            // Reports a media save result. When a marker id is present, a save result of true
            // marks success with a second flag read from the map, and anything else marks failure
            // with the error fields. The map is recorded in the third slot's holder whether or not
            // an id is present.
            case 42: {
                Map map = (Map) obj;
                Checks.checkNotNull(map);
                Number number = (Number) this.firstArg;
                if (number != null) {
                    SaveMediaHelper saveMediaHelper = (SaveMediaHelper) this.secondArg;
                    int intValue2 = number.intValue();
                    // The value is compared with the string true, so a missing key or any other
                    // value counts as failure.
                    boolean areEqual = Checks.areEqual(map.get("save result"), "true");
                    SaveMediaQplLogger qplLogger = SaveMediaHelper.getLogger(saveMediaHelper);
                    if (areEqual) {
                        qplLogger.markSucceeded(intValue2, Checks.areEqual(map.get(MediaStrings.get(99)), "true"));
                    } else {
                        qplLogger.markFailed(intValue2, CommonUtils.getStringFromMap(ErrorStrings.get(433), map), CommonUtils.getStringFromMap("error_code", map));
                    }
                }
                ResultWrapper.recordResult(this.thirdArg, map);
                return Unit.INSTANCE;
            }
            // Handles every kind without its own case, exactly as case 42 does.
            default: {
                Map map = (Map) obj;
                Checks.checkNotNull(map);
                Number number = (Number) this.firstArg;
                if (number != null) {
                    SaveMediaHelper saveMediaHelper = (SaveMediaHelper) this.secondArg;
                    int intValue2 = number.intValue();
                    // As in case 42, only the exact string true under the save result key marks
                    // success.
                    boolean areEqual = Checks.areEqual(map.get("save result"), "true");
                    SaveMediaQplLogger qplLogger = SaveMediaHelper.getLogger(saveMediaHelper);
                    if (areEqual) {
                        qplLogger.markSucceeded(intValue2, Checks.areEqual(map.get(MediaStrings.get(99)), "true"));
                    } else {
                        qplLogger.markFailed(intValue2, CommonUtils.getStringFromMap(ErrorStrings.get(433), map), CommonUtils.getStringFromMap("error_code", map));
                    }
                }
                // The map is recorded after logging, even when no marker id was captured.
                ResultWrapper.recordResult(this.thirdArg, map);
                return Unit.INSTANCE;
            }
        }
    }
}
