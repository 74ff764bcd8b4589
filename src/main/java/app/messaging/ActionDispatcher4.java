/*
 * Packs many unrelated one-argument callbacks into a single Function1. caseIndex is fixed at
 * construction and picks the branch of invoke, and the four Object slots hold that branch's
 * captured values, which the branch casts to the types it expects. The branches build component
 * trees, turn invite-link and community-join results into handler calls or LiveData values, log
 * events, post work to handlers or executors, and forward results to callbacks. The slots are
 * untyped, so each caller must place values where its case reads them, and the three constructors
 * map their arguments to slots differently. Cases 18 and 22 return a built component; every other
 * case returns Unit.INSTANCE or throws.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.communitymessaging.invitelink.model.CommunityMessagingInviteLinkData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingJoinFlowEntrypoint;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * invoke takes the single argument Function1 supplies, and its meaning, like that of each slot,
 * depends on caseIndex. Cases 5, 13, 16, 17, 19, 20 and 21 ignore the argument entirely.
 */
public final class ActionDispatcher4 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. Any value outside 0 to
     * 22, including a negative one, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts only the slots it reads, so a wrong type shows up as a ClassCastException
     * when invoke runs, not when the object is built. For example, case 2 reads primary as
     * ThreadLauncher, secondary as UserKey, tertiary as EntryOrigin and quaternary as
     * FbUserSession.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Parameter names do not match the fields they fill. The second argument is stored in
     * secondary, the third in tertiary, the fourth in quaternary and the fifth in primary. For
     * case 6, for example, pass the MutableLiveData second, the FbUserSession third, the
     * CommunityTargetType fourth and the CommunityJoinRepository fifth.
     */
    public ActionDispatcher4(
            int caseId,
            Object tertiary,
            Object secondary,
            Object quaternary,
            Object primary) {
        super(1);
        this.caseIndex = caseId;
        this.primary = primary;
        this.secondary = tertiary;
        this.tertiary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes the case to 15 and leaves quaternary null, so case 15 built this way always passes a
     * null ThreadFolder to write. senderUserId goes to tertiary and junctionSenderState goes to
     * secondary.
     */
    public ActionDispatcher4(ThreadRecordWriter outer, Long senderUserId, Long junctionSenderState) {
        super(1);
        this.caseIndex = 15;
        this.primary = outer;
        this.tertiary = senderUserId;
        this.secondary = junctionSenderState;
        this.quaternary = null;
    }

    /**
     * Builds the event-logging callbacks. Cases 4 and 5 read the UiContext from quaternary, the
     * EventParams from secondary and the map from tertiary. Here the case id comes last, unlike in
     * the general constructor.
     */
    public ActionDispatcher4(UiContext uiContext, EventLogger eventLogger, EventParams eventParams, Map map, int i) {
        super(1);
        this.caseIndex = i;
        // Both branches fill the same three slots, so the slot layout does not depend on i.
        if (i != 4) {
            this.primary = eventLogger;
            this.secondary = eventParams;
            this.tertiary = map;
        } else {
            this.tertiary = map;
            this.primary = eventLogger;
            this.secondary = eventParams;
        }
        this.quaternary = uiContext;
    }

    @Override
    public Object invoke(Object obj) {
        // Every case returns or throws inside its own block, so no case falls through into the
        // next.
        switch (this.caseIndex) {
            case 0: {
                // Case 0 takes a ComponentScope and appends one or two rows to its items: a tile
                // row holding either a friend tile or a plain badge, then a badge row with a 16 by
                // 16 icon when an IconSource was captured. It reads primary as LifeEventComponent,
                // secondary as IconSource, tertiary as LifeEventProfile and quaternary as
                // PicSquare; a null secondary or tertiary each selects a branch below.
                ComponentScope componentScope = (ComponentScope) obj;
                ComponentStyleRoot root = StyleHelpers.rootOf(componentScope, 0);
                ComponentBox tileStyle = BoxBuilder.withStyle(AnimationFinisher.applyHeightPx(root, 86.0f), LifeEventStyles.sizeLarge43dp);
                LifeEventComponent lifeEventComponent = (LifeEventComponent) this.primary;
                MigColorScheme colorScheme = lifeEventComponent.colorScheme;
                ComponentBox backgroundStyle = ShapeStyles.clip(ComponentHelpers.withBackgroundColor(tileStyle, ColorRole.FILL, colorScheme));
                Dimension2 dimension2 = SpacingFactory.getDefaultDimension();
                long defaultLong = SpacingFactory.getDefaultLong();
                ComponentBox containerStyle = LayoutHelpers.withSize(ShapeStyles.rounded(backgroundStyle, dimension2, Dimension2.of(defaultLong)), SizeSpecs.defaultSize());
                LifeEventProfile profile = (LifeEventProfile) this.tertiary;
                PicSquare picSquare = (PicSquare) this.quaternary;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                Component2 component;
                // With a profile, the tile is built from that user's key, picture and name.
                // Without one it falls back to a ProfileBadgeComponent built only from the badge
                // spec and the color scheme, and the PicSquare in quaternary goes unused.
                if (profile != null) {
                    UserKey userKey = ProviderFactory.getUserKey(profile.userId);
                    MigColorScheme scheme = lifeEventComponent.colorScheme;
                    FbUserSession session = lifeEventComponent.session;
                    String displayName = profile.displayName;
                    // A missing display name becomes the empty string, so the tile never receives
                    // a null name.
                    String name = displayName == null ? "" : displayName;
                    BadgeSpec badgeSpec = LifeEventStyles.badgeSpec;
                    ImageScaleType scaleType = ImageScaleType.NONE;
                    OverlayType overlayType = OverlayType.NONE;
                    component = new FriendTileComponent(session, null, null, null, badgeSpec, null, scaleType, scaleType, overlayType, scheme, userKey,
                            picSquare, null, null, name, "CloseFriendsFeedLifeEvent", null, 0, false, false);
                } else {
                    BadgeSpec badgeSpec = LifeEventStyles.badgeSpec;
                    MigColorScheme scheme = lifeEventComponent.colorScheme;
                    component = new ProfileBadgeComponent(null, badgeSpec, scheme);
                }
                newArrayList.add(component);
                RowComponent row = new RowComponent(containerStyle, null, null, null, null, null, null, null, newArrayList, false);
                List items = componentScope.items;
                // The tile row goes into the scope's items first. The badge row below is added to
                // the same list, so it follows the tile as a sibling rather than nesting inside
                // it.
                ComponentHelpers.addChild(row, componentScope, null, items);
                IconSource iconSource = (IconSource) this.secondary;
                // When secondary is null no badge row is added, and the scope gains a single row.
                if (iconSource != null) {
                    Alignment3 alignment3 = Alignment3.CENTER;
                    // The badge box is sized from the same root style as the tile and filled with
                    // the primary-button-enabled color. It is then rounded by defaultLong, the
                    // same value used for the tile's corners.
                    ComponentBox badgeBox = BoxBuilder.withStyle(SizeHelpers.sized(root, SizeSpecs.smallSize()), LifeEventStyles.badgeSize);
                    MigColorScheme scheme = lifeEventComponent.colorScheme;
                    ComponentBox badgeStyle = LayoutHelpers.withSize(CornerHelpers.rounded(ShapeStyles.clip(ComponentHelpers.withBackgroundColor(badgeBox, ButtonState.PRIMARY_BUTTON_ENABLED,
                            scheme)), defaultLong), SizeSpecs.iconSize());
                    ArrayList badgeChildren = CollectionFactory.newArrayList();
                    IconBuilder iconBuilder = IconComponent.builder(componentScope.context);
                    iconBuilder.setIcon(iconSource);
                    iconBuilder.setColor(LifeEventStyles.closeFriendsIconSecondary);
                    iconBuilder.setContext(LifeEventStyles.lifeEventCallerContext);
                    iconBuilder.setWidth(16.0f);
                    iconBuilder.setHeight(16.0f);
                    InternalHelpers.addOptionalInternalNodeAndPruneIfPossible(iconBuilder, badgeChildren);
                    ComponentHelpers.addChild(new RowComponent(badgeStyle, null, null, null, alignment3, null, null, null, badgeChildren, false), componentScope,
                            null, items);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 handles a non-null invite-link response. It maps the response to fresh
                // link data, keeps the two member counts A0B and A0D from the original data in
                // quaternary, and branches on the CompletionResult code in secondary. primary
                // holds the JoinFlowController and tertiary an optional completion callback.
                InviteLinkResponse inviteLinkResponse = (InviteLinkResponse) obj;
                Preconditions2.requireNonNull(inviteLinkResponse);
                CommunityMessagingInviteLinkData defaultData = SampleInviteLinkHolder.DEFAULT_INVITE_LINK_DATA;
                CommunityMessagingInviteLinkData mappedData = InviteLinkMapper.instance.map(inviteLinkResponse);
                CommunityMessagingInviteLinkData originalData = (CommunityMessagingInviteLinkData) this.quaternary;
                CommunityMessagingInviteLinkData linkData = SampleInviteLinkHolder.withMemberCounts(mappedData, originalData.A0B, originalData.A0D);
                int code = ((CompletionResult) this.secondary).code;
                JoinFlowController controller = (JoinFlowController) this.primary;
                // Only code 0 runs the join flow and logs with IntegerEnums.FIRST using the new
                // link data. Any other code skips the flow and logs with IntegerEnums.SECOND using
                // the original, unmapped data.
                if (code == 0) {
                    JoinFlowHandler joinFlowHandler = controller.joinFlowHandler;
                    Function1 onMessage = controller.onMessage;
                    CommunityMessagingJoinFlowEntrypoint entrypoint = controller.entrypoint;
                    HostContext hostContext = controller.hostContext;
                    // This is computed from the original data. A link that was already a channel
                    // with A0O set therefore takes the message-only branch below, even if the new
                    // data is not a channel.
                    boolean wasChannel = originalData.A0O && originalData.A03 == CommunityTargetType.CHANNEL;
                    // onMessage must be set, because both branches below can call it.
                    Preconditions2.requireNonNullValue(onMessage);
                    // The eligibility path runs only when neither the old nor the new data is a
                    // channel with A0O set, A0N is false and A08 is not IntegerEnums.SECOND.
                    // Otherwise the user gets the fixed string resource 2132024525 and no join is
                    // attempted. For example, new data that targets a channel but has A0O false
                    // still passes this test.
                    if (!wasChannel && (!linkData.A0O || linkData.A03 != CommunityTargetType.CHANNEL) && !linkData.A0N
                            && linkData.A08 != IntegerEnums.SECOND) {
                        // If isEligible rejects the data nothing is shown, but the join is still
                        // logged below.
                        if (JoinFlowHandler.isEligible(linkData)) {
                            Integer joinState = linkData.A09;
                            Integer requestState = linkData.A08;
                            // Once the data has passed eligibility, A08 must be non-null.
                            Preconditions2.checkNotNull(requestState);
                            // handleJoined runs when the join state is null or FIRST, or when the
                            // request state is THIRD. The target type's ordinal then picks the
                            // callback variant: 2 uses 85, 3 or 4 use 86, and any other ordinal
                            // makes no call, though the message below is still shown.
                            if (joinState == null || joinState == IntegerEnums.FIRST || requestState == IntegerEnums.THIRD) {
                                int ordinal = linkData.A03.ordinal();
                                if (ordinal == 2) {
                                    joinFlowHandler.handleJoined(linkData, JoinFlowCallback.create(linkData, joinFlowHandler, 85));
                                } else if (ordinal == 3 || ordinal == 4) {
                                    joinFlowHandler.handleJoined(linkData, JoinFlowCallback.create(linkData, joinFlowHandler, 86));
                                }
                            }
                            // The message does not depend on whether handleJoined ran. A channel
                            // target gets one string. Otherwise a non-blank community name picks a
                            // second string and a null or blank name a third, each looked up
                            // through the handler's Context.
                            int messageId;
                            if (linkData.A03 == CommunityTargetType.CHANNEL) {
                                messageId = 2132024515;
                            } else {
                                String communityName = linkData.A0G;
                                if (communityName != null && !InviteLinkUtils.isBlankName(communityName)) {
                                    messageId = 2132024518;
                                } else {
                                    messageId = 2132037452;
                                }
                            }
                            onMessage.invoke(joinFlowHandler.context.getString(messageId));
                        }
                    } else {
                        onMessage.invoke(joinFlowHandler.context.getString(2132024525));
                    }
                    ((JoinFlowLogger) ServiceLocator7.getService(joinFlowHandler.loggerProvider)).logJoin(hostContext, linkData, entrypoint,
                            IntegerEnums.FIRST, 0L);
                } else {
                    JoinFlowLogger logger = (JoinFlowLogger) ServiceLocator7.getService(controller.loggerProvider);
                    Integer joinSource = IntegerEnums.SECOND;
                    CommunityMessagingJoinFlowEntrypoint entrypoint = controller.entrypoint;
                    logger.logJoin(controller.hostContext, originalData, entrypoint, joinSource, 0L);
                }
                // The completion callback is optional. It runs after logging on both the code-0
                // path and the other path.
                Function0 onComplete = (Function0) this.tertiary;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 opens a thread for a non-null ThreadKey. The work is handed to the
                // executor from the launcher's provider, so this call does not wait for
                // OpenThreadRunnable to finish.
                ThreadKey threadKey = (ThreadKey) obj;
                Preconditions2.requireNonNull(threadKey);
                ThreadLauncher launcher = (ThreadLauncher) this.primary;
                Executor executor = ServiceLocator7.getExecutor(launcher.executorProvider);
                UserKey userKey = (UserKey) this.secondary;
                FbUserSession session = (FbUserSession) this.quaternary;
                EntryOrigin entryOrigin = (EntryOrigin) this.tertiary;
                executor.execute(new OpenThreadRunnable(entryOrigin, session, launcher, threadKey, userKey));
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 fills a ComponentCollector in a fixed order. It adds a toggle notice,
                // then the items in secondary, then a glimmer list when the page in quaternary has
                // a next page. If tertiary holds a non-empty page, a games section, its items and
                // another glimmer list when that page has more follow. The collector appends, so
                // this order is the order of the collected components.
                ComponentCollector componentCollector = (ComponentCollector) obj;
                Preconditions2.requireValid(componentCollector, 0);
                SectionListState state = (SectionListState) this.primary;
                FbUserSession fbUserSession = state.session;
                MigColorScheme migColorScheme = state.scheme;
                boolean z = state.learnMoreEnabled;
                // The flag is computed once from the session and scheme and reused for both
                // glimmer lists.
                int flag = BooleanUtils2.isFlagEnabled(fbUserSession, migColorScheme) ? 1 : 0;
                ToggleNoticeComponent toggleNotice = new ToggleNoticeComponent();
                toggleNotice.userSession = fbUserSession;
                toggleNotice.colorScheme = migColorScheme;
                toggleNotice.learnMoreEnabled = z;
                ComponentCollector.add(toggleNotice, componentCollector);
                ImmutableCollection immutableCollection = (ImmutableCollection) this.secondary;
                // Items in the first list are mapped with DispatchFunction3 variant 78 and
                // ViewStateBuilder variant 7. The games list below uses variants 79 and 8.
                ComponentCollector.addList(componentCollector, immutableCollection, DispatchFunction3.create(78), new ViewStateBuilder(immutableCollection, state, 7));
                if (((PageState2) this.quaternary).hasNextPage) {
                    ComponentCollector.add(new GlimmerListComponent(state.session, flag), componentCollector);
                }
                PageState2 pageState = (PageState2) this.tertiary;
                // A null or empty tertiary page adds neither the section nor its items.
                if (pageState != null && !pageState.list.isEmpty()) {
                    FbUserSession session = state.session;
                    MigColorScheme scheme = state.scheme;
                    Preconditions2.requireValid(session, 0);
                    Preconditions2.requireValid(scheme, flag);
                    InternalGamesSectionComponent section = new InternalGamesSectionComponent();
                    section.session = session;
                    section.colorScheme = scheme;
                    ComponentCollector.add(section, componentCollector);
                    ComponentCollector.addList(componentCollector, pageState.list, DispatchFunction3.create(79), new ViewStateBuilder(pageState, state, 8));
                    if (pageState.hasNextPage) {
                        ComponentCollector.add(new GlimmerListComponent(state.session, flag), componentCollector);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 logs the event named by the EventParams. A non-null argument is added
                // under the key intent_id, while a null argument logs the captured map as it is.
                Map map = (Map) this.tertiary;
                Map params = obj != null ? HatchChatUtils.putPairIntoMap("intent_id", obj, map) : map;
                EventLogger.log((UiContext) this.quaternary, ((EventParams) this.secondary).name, params);
                return Unit.INSTANCE;
            }
            // Case 5 ignores its argument and logs the captured map unchanged, with the same slots
            // as case 4.
            case 5:
                EventLogger.log((UiContext) this.quaternary, ((EventParams) this.secondary).name, (Map) this.tertiary);
                return Unit.INSTANCE;
            case 6: {
                // Case 6 turns a query result into a JoinResult and publishes it on the LiveData
                // in secondary through the repository's setter. A non-empty error list maps
                // through mapErrors. Otherwise, if the cached tree has the boolean field, true
                // gives SUCCESS_PENDING_JOIN_REQUEST and false gives SUCCESS. Anything else,
                // including a null result, gives ERROR_SERVER.
                QueryResult queryResult = (QueryResult) obj;
                boolean isGraphQLResult = queryResult instanceof GraphQLResult;
                TreeJNI tree = null;
                GraphQLResult result;
                List errors;
                // Errors are read only from a GraphQLResult, so other QueryResult types never
                // reach mapErrors.
                if (isGraphQLResult && (result = (GraphQLResult) queryResult) != null) {
                    errors = result.A04;
                } else {
                    errors = null;
                }
                if (queryResult != null) {
                    TreeModel treeModel = MessagingUtils.getTree(queryResult);
                    if (treeModel != null) {
                        // tree stays null when the result or its tree model is missing, which
                        // leads to ERROR_SERVER unless errors were found.
                        tree = treeModel.getCachedNullableTree(-226617630, JoinRequestTree.class, 1464242419);
                    }
                }
                CommunityJoinRepository repository = (CommunityJoinRepository) this.primary;
                Set entries = CommunityJoinRepository.ENTRIES;
                LiveDataSetter setter = SpacingFactory.liveDataSetter(repository.liveDataProvider);
                MutableLiveData liveData = (MutableLiveData) this.secondary;
                JoinResult joinResult = errors != null && !errors.isEmpty()
                        ? CommunityJoinRepository.mapErrors((FbUserSession) this.tertiary, (CommunityTargetType) this.quaternary, errors)
                        : tree != null && tree.hasFieldValue(-1755541817)
                        ? tree.getBooleanValue(-1755541817) ? JoinResult.SUCCESS_PENDING_JOIN_REQUEST
                        : JoinResult.SUCCESS : JoinResult.ERROR_SERVER;
                setter.set(liveData, joinResult);
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 handles a non-null failure, reads the same slots as case 6 and publishes
                // to the same LiveData. A GraphQLErrorException has its single error mapped
                // through mapErrors as a one-element list; any other throwable becomes
                // ERROR_CONNECTION.
                Throwable throwable = (Throwable) obj;
                Preconditions2.requireNonNull(throwable);
                CommunityJoinRepository repository = (CommunityJoinRepository) this.primary;
                Set entries = CommunityJoinRepository.ENTRIES;
                LiveDataSetter setter = SpacingFactory.liveDataSetter(repository.liveDataProvider);
                MutableLiveData liveData = (MutableLiveData) this.secondary;
                FbUserSession session = (FbUserSession) this.tertiary;
                CommunityTargetType targetType = (CommunityTargetType) this.quaternary;
                JoinResult joinResult = throwable instanceof GraphQLErrorException
                        ? CommunityJoinRepository.mapErrors(session, targetType, Collections.singletonList(((GraphQLErrorException) throwable).error))
                        : JoinResult.ERROR_CONNECTION;
                setter.set(liveData, joinResult);
                return Unit.INSTANCE;
            }
            case 8: {
                ThreadKey threadKey2 = (ThreadKey) obj;
                // Case 8 acts only when the lifecycle in tertiary is at least RESUMED. In any
                // earlier state the key is dropped, neither callback runs and nothing is kept for
                // later.
                if (((LifecycleOwner) this.tertiary).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // A non-null key opens a thread view with mode OTHER and fromDeepLink set,
                    // through the function in secondary. A null key runs the fallback in
                    // quaternary instead.
                    if (threadKey2 != null) {
                        Function1 function1 = (Function1) this.secondary;
                        ThreadViewParamsBuilder threadViewParamsBuilder = new ThreadViewParamsBuilder();
                        threadViewParamsBuilder.threadKey = threadKey2;
                        threadViewParamsBuilder.threadViewMode = ThreadViewMode.OTHER;
                        threadViewParamsBuilder.fromDeepLink = true;
                        function1.invoke(new ThreadViewParams(threadViewParamsBuilder));
                    } else {
                        ((Function0) this.quaternary).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 logs a widget analytics event. It is built from the argument's string
                // value, the tab in quaternary, the list in tertiary and the optional household in
                // secondary.
                String str2 = ResultWrapper.toStringValue(obj);
                WidgetEventLogger widgetEventLogger = WidgetEventLogger.DEFAULT_LOGGER;
                FbUserSession session = ((CalendarDashboardController) this.primary).session;
                String str5 = null;
                // A controller without a session throws instead of logging.
                if (session == null) {
                    CoroutineUtils.throwIllegalState();
                    throw ExceptionFactory.createAndThrow();
                }
                // quaternary must be a ShoppingTabInfo. The tab name is tasks_tab when isTasksTab
                // is set and shopping_list_tab otherwise.
                ShoppingTabInfo shoppingTabInfo = (ShoppingTabInfo) (ListingSource) this.quaternary;
                String str4 = shoppingTabInfo.id;
                String str = shoppingTabInfo.isTasksTab ? "tasks_tab" : "shopping_list_tab";
                List list = (List) this.tertiary;
                HomebaseHousehold homebaseHousehold = (HomebaseHousehold) this.secondary;
                String str3;
                String str6;
                // Without a household, all three of its fields, A00, A02 and A03, are passed as
                // null.
                if (homebaseHousehold != null) {
                    str3 = homebaseHousehold.A00;
                    str6 = homebaseHousehold.A02;
                    str5 = homebaseHousehold.A03;
                } else {
                    str3 = null;
                    str6 = null;
                }
                widgetEventLogger.log(session, WidgetAnalyticsEventFactoryImpl.create(str2, str4, str, str3, str6, str5, list));
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 converts the argument to a boolean and posts a CallbackTask to the
                // provider's handler, so the two Function0 callbacks run on that handler rather
                // than on the caller. quaternary is passed before tertiary.
                boolean z3 = CollectionFactory.asBoolean(obj);
                ConfigProvider2 configProvider2 = (ConfigProvider2) this.primary;
                configProvider2.handler.post(new CallbackTask((ThreadKey) this.secondary, (Function0) this.quaternary, (Function0) this.tertiary, z3));
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 also posts to a handler. It passes a FlagCallbackTask carrying the
                // holder itself, the Runnable, the AtomicBoolean and the Function1 along with the
                // flag.
                boolean z4 = CollectionFactory.asBoolean(obj);
                HandlerHolder handlerHolder = (HandlerHolder) this.primary;
                handlerHolder.handler.post(new FlagCallbackTask(handlerHolder, (Runnable) this.secondary, (AtomicBoolean) this.tertiary, (Function1) this.quaternary, z4));
                return Unit.INSTANCE;
            }
            case 12: {
                FlagResult flagResult = (FlagResult) obj;
                // Case 12 requires a non-null FlagResult.
                Preconditions2.requireNonNull(flagResult);
                Integer num3 = flagResult.code;
                Boolean bool = flagResult.enabled;
                // A null enabled value ends in the thrown helper error, and neither holder
                // receives anything.
                if (bool != null) {
                    boolean enabled = bool;
                    MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.quaternary;
                    MutableStateHolder2 mutableStateHolder22 = (MutableStateHolder2) this.tertiary;
                    // The code is dispatched to quaternary first and the enabled value to tertiary
                    // second, in this order on every call that gets this far.
                    mutableStateHolder2.dispatch(CallbackFactory2.createAction(num3, 84));
                    FlagToggleFunction.dispatch(mutableStateHolder22, 8, enabled);
                    return Unit.INSTANCE;
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            case 13: {
                // Case 13 logs a combined-viewer story view only when logger data was captured,
                // flushing the logger first. It then always passes quaternary to the holder's
                // callback, so the callback runs whether or not anything was logged.
                MessengerStoryViewerLoggerData messengerStoryViewerLoggerData = (MessengerStoryViewerLoggerData) this.secondary;
                if (messengerStoryViewerLoggerData != null) {
                    StoryLogger logger = ((StoryViewerHolder) this.primary).logger;
                    FbUserSession fbUserSession = ResultWrapper.getSession(this.tertiary);
                    StoryLogger.flush(logger);
                    StoryImpressionLogger.logView(null, ImpressionSurface.COMBINED_VIEWER, ActionSurface.PARTICIPATION_VIEWER, ActionSource2.USER_STORY, fbUserSession, messengerStoryViewerLoggerData);
                }
                ((StoryViewerHolder) this.primary).callback.invoke(this.quaternary);
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 records a non-null follow result for the primaryId of the thread in
                // primary. It invalidates that id in the cache from the feature lookup, then marks
                // the id followed for FOLLOWED or ALREADY_FOLLOWING and unfollowed for any other
                // value. Finally it passes the result's enum name to the callback in quaternary.
                FollowResult followResult = (FollowResult) obj;
                Preconditions2.requireNonNull(followResult);
                FollowCache followCache = (FollowCache) MessagingUtils.getFeatureValue(this.tertiary, 164100);
                long l = ((ThreadKey) this.primary).primaryId;
                followCache.invalidate(l);
                int i2 = (followResult == FollowResult.FOLLOWED || followResult == FollowResult.ALREADY_FOLLOWING) ? 1 : 0;
                FollowStore followStore = (FollowStore) this.secondary;
                if (i2 != 0) {
                    followStore.markFollowed(l);
                } else {
                    followStore.markUnfollowed(l);
                }
                Function1 callback = (Function1) this.quaternary;
                Object resultName = null;
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE reaches the callback as null rather than as its
                // name, and it counts as unfollowed above.
                if (followResult != FollowResult.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                    resultName = followResult.name();
                }
                callback.invoke(resultName);
                return Unit.INSTANCE;
            }
            case 15: {
                // Case 15 writes a thread record for the thread id in the argument. The tertiary
                // number goes through numberToString and the secondary one through
                // numberToStringOrNull. Both are then passed to write with the ThreadFolder from
                // quaternary.
                String threadId = (String) obj;
                ThreadRecordWriter threadRecordWriter = (ThreadRecordWriter) this.primary;
                String str8 = ProviderFactory.numberToString((Number) this.tertiary);
                String numberToStringOrNull = MessagingHelpers.numberToStringOrNull((Number) this.secondary);
                ThreadRecordWriter.write(threadRecordWriter, (ThreadFolder) this.quaternary, threadId, str8, numberToStringOrNull);
                return Unit.INSTANCE;
            }
            case 16: {
                // Case 16 ignores its argument and sends the user's A1T value as the subtitle,
                // using the empty string when that value is null.
                SecondaryDataSender secondaryDataSender = (SecondaryDataSender) this.tertiary;
                String subtitle = ((User) this.secondary).A1T;
                secondaryDataSender.setSubtitle(subtitle == null ? "" : subtitle);
                return Unit.INSTANCE;
            }
            case 17: {
                // Case 17 ignores its argument. It first ends the search with the view-profile
                // reason, but only when the search logger has a session id and the journey logger
                // is enabled. It then always sends the holder's secondary data and key tagged
                // view_profile_button.
                SecondaryDataHolder secondaryDataHolder = (SecondaryDataHolder) this.primary;
                TitleProvider titleProvider = (TitleProvider) this.quaternary;
                String dataKey = secondaryDataHolder.dataKey;
                SecondaryDataSender secondaryDataSender = (SecondaryDataSender) this.tertiary;
                ParcelableSecondaryData secondaryData = secondaryDataHolder.secondaryData;
                SearchJourneyLogger journeyLogger = ArgChecker.getJourneyLogger(titleProvider);
                if (SearchJourneyLogger.getSearchLogger(journeyLogger).sessionId != null && journeyLogger.isEnabled) {
                    SearchLogger searchLogger = SearchJourneyLogger.getSearchLogger(journeyLogger);
                    FbUserSession session = journeyLogger.userSession;
                    searchLogger.endSearch(SearchEndReason.VIEW_PROFILE_ON_FACEBOOK, session);
                }
                secondaryDataSender.setSecondaryData(secondaryData, dataKey, "view_profile_button");
                return Unit.INSTANCE;
            }
            case 18: {
                // Case 18 builds a column whose alignment comes from the argument. The column
                // holds one IconModel for each labeled item in secondary, followed by one created
                // icon for each item in quaternary, so labeled entries always come first.
                Alignment3 alignment3 = StyleHelpers.alignmentOf(obj, 0);
                Dimension2 dimension22 = SpacingFactory.getCardDimension();
                List labeledItems = (List) this.secondary;
                List iconItems = (List) this.quaternary;
                IconListHolder iconListHolder = (IconListHolder) this.primary;
                List drawables = (List) this.tertiary;
                ComponentStyleRoot root = ComponentBox.ROOT;
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                // Each labeled item gets its own LambdaDispatcher5 of variant 79, bound to that
                // item and the holder. A label or color scheme that fails its check throws before
                // the model is added.
                for (IconItem item : (List<IconItem>) labeledItems) {
                    String label = item.label;
                    List defaultIcons = IconListHolder.DEFAULT_ICONS;
                    MigColorScheme migColorScheme2 = iconListHolder.colorScheme;
                    LambdaDispatcher5 dispatcher = LambdaDispatcher5.createDispatcher(item, iconListHolder, 79);
                    Preconditions2.requireValid(label, 0);
                    Preconditions2.requireNonNullValue(migColorScheme2);
                    IconModel iconModel = new IconModel();
                    iconModel.label = label;
                    iconModel.colorScheme = migColorScheme2;
                    iconModel.dispatcher = dispatcher;
                    newArrayList2.add(iconModel);
                }
                // Icon items are paired with drawables by position, so tertiary needs at least as
                // many entries as quaternary. For two icon items, drawables.get(0) and get(1) are
                // used and any extra drawables are ignored.
                int index = 0;
                for (Object element : iconItems) {
                    int nextIndex = index + 1;
                    // index goes negative only if the int counter overflows, and that throws.
                    if (index < 0) {
                        IterationGuard.checkOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    IconItem iconItem = (IconItem) element;
                    newArrayList2.add(IconListHolder.createIcon((Drawable) drawables.get(index), iconListHolder, iconItem));
                    index = nextIndex;
                }
                // Unlike most cases, this one returns the built column rather than Unit.
                return new ColumnComponent(root, dimension22, null, null, null, alignment3, null, null, null, newArrayList2, false);
            }
            // Cases 19 and 20 ignore their argument and forward their slots to a static bind call,
            // each in that call's own parameter order.
            case 19:
                ActionBinder.bind(null, (ActionTarget) this.quaternary, (ActionHandler) this.tertiary, (ActionBinder) this.primary, (ThreadViewMode) this.secondary);
                return Unit.INSTANCE;
            case 20:
                FieldBinder.bind((ComponentContext3) this.secondary, (ComponentHandle) this.tertiary, (MutableStateHolder2) this.quaternary, (FieldBinder) this.primary);
                return Unit.INSTANCE;
            case 21: {
                // Case 21 ignores its argument. It first handles the row's action, if set, with
                // the click context's row data. It then runs the row's own callback, if set;
                // either can be null on its own.
                RowClickContext clickContext = (RowClickContext) this.primary;
                RowActionHandler actionHandler = (RowActionHandler) this.quaternary;
                RowItem rowItem = (RowItem) this.secondary;
                RowAction action = rowItem.action;
                if (action != null) {
                    RowActionHandler.handle(clickContext.rowData, actionHandler.participantProvider, actionHandler, action);
                }
                Function0 callback = rowItem.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Case 22 builds and returns a row of compound rows in a fixed order: an add
                // header, one row per user, then one row per group. tertiary provides icons,
                // secondary the user row data builder and quaternary the source of each user's
                // icon URI.
                ComponentScope composeScope = (ComponentScope) obj;
                Preconditions2.requireValid(composeScope, 0);
                PeopleListState peopleListState = (PeopleListState) this.primary;
                ServiceLocator7 iconProvider = (ServiceLocator7) this.tertiary;
                ServiceLocator7 rowBuilderProvider = (ServiceLocator7) this.secondary;
                ServiceLocator7 keyProvider = (ServiceLocator7) this.quaternary;
                ComponentStyleRoot root = ComponentBox.ROOT;
                ArrayList newArrayList3 = CollectionFactory.newArrayList();
                ImmutableList.Builder builder3 = ImmutableList.builder();
                RowStyle rowStyle3 = RowStyle.DEFAULT;
                LinkedList newArrayList4 = new LinkedList<>();
                UiContext uiContext = composeScope.getContext();
                // The header label comes from a string resource, and its icon is the generic
                // add-friend icon on the primary-button color. Its click list holds one
                // ClickAction from ClickDispatcher5 variant 57.
                ColoredText coloredText = ColoredText.createIfNotBlank(uiContext.getString(2132037329));
                Provider4 provider42 = iconProvider.provider;
                int iconId = ((IconProvider2) provider42.get()).getIconResId(IconType.FRIEND_GENERIC_ADD);
                MigColorScheme migColorScheme3 = peopleListState.colorScheme;
                OptionLabel optionLabel = OptionLabel.create(null, iconId, migColorScheme3.getPrimaryButtonEnabledColor(), migColorScheme3.getTextWhiteColor(), 2);
                Context context = uiContext.androidContext;
                ButtonSize buttonSize = ButtonSize.MEDIUM;
                RowStyle rowStyle = RowStyleFactory.create(context, buttonSize, migColorScheme3, true);
                newArrayList4.add(ClickAction.create(ClickDispatcher5.of(peopleListState, 57), null));
                // Each builder in this case is built without any additions, so every row carries
                // an empty item list.
                ImmutableList headerItems = builder3.build();
                ComponentHelpers.addWrapped(root,
                        CompositeRow.create(new RowContent(coloredText, null, optionLabel, rowStyle, headerItems, null, 1676164657L, true), newArrayList4),
                        newArrayList3);
                Iterator iterator = peopleListState.users.iterator();
                while (iterator.hasNext()) {
                    String name = "";
                    User user2 = (User) iterator.next();
                    UserRowData rowData = ((UserRowDataBuilder) ServiceLocator7.getService(rowBuilderProvider)).build(user2, 0, false, true);
                    UriSource uriSource = ((ThreadKeyProvider3) ServiceLocator7.getService(keyProvider)).getUriSource(user2, rowData, IntegerEnums.FIRST);
                    RowSpecBuilder2 rowSpecBuilder = new RowSpecBuilder2();
                    rowSpecBuilder.setIcon(uriSource);
                    rowSpecBuilder.colorScheme = migColorScheme3;
                    RowIcon rowIcon = rowSpecBuilder.build();
                    ImmutableList.Builder builder1 = ImmutableList.builder();
                    LinkedList linkedList = new LinkedList<>();
                    // Row ids are hashes: of the user id for users and of the group id for groups. The add
                    // row uses a fixed constant.
                    long j = MessagingUtils.hashOf(user2.id);
                    String userName = MessagingUtils.getUserKeyString(user2);
                    // A null user key string leaves name as the empty string it was reset to at
                    // the start of the loop pass.
                    if (userName != null) {
                        name = userName;
                    }
                    ColoredText userText = ColoredText.createIfNotBlank(name);
                    RowStyle userRowStyle = RowStyleFactory.create(context, buttonSize, migColorScheme3, true);
                    // Every user row gets a click action bound to that user, while group rows
                    // below keep an empty click list.
                    linkedList.add(ClickAction.create(new UserClickListener(user2, peopleListState, 26), null));
                    ImmutableList userItems = builder1.build();
                    ComponentHelpers.addWrapped(root, CompositeRow.create(new RowContent(userText, null, rowIcon, userRowStyle, userItems, null, j, true), linkedList),
                            newArrayList3);
                }
                // Group rows use the avatar icon on the disabled-button color and pass false for
                // both the style flag and the last RowContent flag, unlike user rows.
                for (GroupEntry group : (List<GroupEntry>) peopleListState.groups) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    LinkedList linkedList = new LinkedList<>();
                    long j2 = MessagingUtils.hashOf(group.id);
                    String label = group.label;
                    if (label == null) {
                        label = "";
                    }
                    ColoredText groupText = ColoredText.createIfNotBlank(label);
                    OptionLabel optionLabel2 = OptionLabel.create(null, ((IconProvider2) provider42.get()).getIconResId(IconType.AVATAR), migColorScheme3.getDisabledButtonColor(),
                            migColorScheme3.Bfn(), 2);
                    RowStyle groupRowStyle = RowStyleFactory.create(context, buttonSize, migColorScheme3, false);
                    ImmutableList groupItems = builder.build();
                    ComponentHelpers.addWrapped(root,
                            CompositeRow.create(new RowContent(groupText, null, optionLabel2, groupRowStyle, groupItems, null, j2, false), linkedList),
                            newArrayList3);
                }
                // Like case 18, this case returns the built row rather than Unit.
                return new RowComponent(root, null, null, null, null, null, null, null, newArrayList3, false);
            }
            default: {
                // Any other caseIndex launches a group audio call. A null argument leaves both the
                // participant info and the thread id null. A holder without a thread keeps its
                // participant info but still passes a null thread id.
                ParticipantHolder participantHolder = (ParticipantHolder) obj;
                String threadId = null;
                ParticipantInfo participantInfo;
                if (participantHolder != null) {
                    participantInfo = participantHolder.getParticipantInfo();
                    ThreadRef threadRef = participantHolder.getThread();
                    if (threadRef != null) {
                        threadId = threadRef.getId();
                    }
                } else {
                    participantInfo = null;
                }
                GroupAudioRtcCtaHandler groupAudioRtcCtaHandler = (GroupAudioRtcCtaHandler) this.primary;
                FbUserSession session = groupAudioRtcCtaHandler.A00;
                // Whether the session user is a participant is computed once. The result goes both
                // to launch and to the two ActionDispatcher9 callbacks.
                boolean isSessionUserParticipant = SessionParticipantChecker.isSessionUserParticipant(session, participantInfo);
                CallLauncher callLauncher = (CallLauncher) ServiceLocator7.getService(groupAudioRtcCtaHandler.A01);
                Object first = this.secondary;
                Object second = this.tertiary;
                Object third = this.quaternary;
                // The two callbacks capture the same values and differ only in their case id, 1 or
                // 2.
                callLauncher.launch(session, threadId, new ActionDispatcher9(first, second, third, groupAudioRtcCtaHandler, threadId, 1, isSessionUserParticipant),
                        new ActionDispatcher9(first, second, third, groupAudioRtcCtaHandler, threadId, 2, isSessionUserParticipant), isSessionUserParticipant);
                return Unit.INSTANCE;
            }
        }
    }
}
