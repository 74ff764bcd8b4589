/*
 * Lays out a drawer section: an action-link header, a RootQuerySection that loads the list, and a
 * trailing column of fixed height. The query's state comes back through handleEvent under the id
 * given as stateRenderer. There the loading state picks a shimmer placeholder, a SectionRenderer
 * over the fetched list, or the fallback toggle list from buildSection, and errors are logged as
 * coplay events. The same handleEvent also serves the SectionRenderer's item binding and its retry
 * handler, the trigger dispatch wired into buildSection, and two diff events that match list items
 * by the id of their wrapped profile node.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import redex.$StoreFenceHelper;

public final class CoplayDrawerAppSection extends Component3 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecyclerEventsController coplayParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showBanner;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ComponentHandle containerUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;

    public CoplayDrawerAppSection() {
        super("CoplayDrawerAppSection");
    }

    /**
     * Wraps a ToggleListComponent2 holding the session, callback and click handler in a full-span
     * builder; the error paths pass a null refreshHandler, and only the retry path supplies one.
     */
    public static final ComponentBuilderFactory2 buildSection(final FbUserSession session, final EventHandler6 refreshHandler, final ComponentContext2 context, final RecyclerEventsController coplayParams) {
        final ComponentBuilder3 builder = ComponentBuilderFactory2.newBuilder(context);
        final ToggleListComponent2 toggleListComponent2 = new ToggleListComponent2();
        toggleListComponent2.userSession = session;
        toggleListComponent2.callback = coplayParams;
        toggleListComponent2.onClick = refreshHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.setComponent(toggleListComponent2);
        builder.setFullSpan(CollectionFactory.booleanTrue());
        return builder.build();
    }

    @Override
    public SectionTree render(ComponentContext2 context2) {
        FbUserSession session = this.session;
        boolean showBanner = this.showBanner;
        // z decides whether the header and the trailing column span the full width.
        boolean z = RuntimeHelpers.isEnabledFor(context2, session);
        CoplayFeatureFlags coplayTabFeatureFlag = (CoplayFeatureFlags) ServiceLocator4.getServiceFor(session, 82596);

        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        ComponentBuilder3 builder = ComponentBuilderFactory2.newBuilder(context2);
        ActionLinkComponent drk = new ActionLinkComponent();
        // showBanner reaches the header only as its startAligned flag.
        drk.startAligned = showBanner;
        drk.userSession = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.setComponent(drk);
        Boolean fullSpan = z;
        builder.setFullSpan(fullSpan);
        sectionTreeBuilder.add(builder);
        new ComponentContext2(context2);
        RootQuerySection rkb = new RootQuerySection();
        rkb.session2 = session;
        // Both ages come from the same flag and long param, scaled by 86400: with the flag on and
        // a param of 3, staleMaxAge and cacheMaxAge are each 259200; with the flag off, both are
        // 0.
        boolean equal = CoroutineUtils.getBooleanParam(MobileConfigProvider.getSessionConfig(), 2342155445876298992L);
        long duration = equal ? CoroutineUtils.getLongParam(MobileConfigProvider.getSessionConfig(), 36593911639377775L) * 86400L : 0L;
        rkb.staleMaxAge = duration;
        boolean cacheTimeRefreshFix = CoroutineUtils.getBooleanParam(MobileConfigProvider.getSessionConfig(), 2342155445876298992L);
        long cacheTimeRefreshResetH = cacheTimeRefreshFix ? CoroutineUtils.getLongParam(MobileConfigProvider.getSessionConfig(), 36593911639377775L) * 86400L : 0L;
        rkb.cacheMaxAge = cacheTimeRefreshResetH;
        rkb.queryParams = new ModelProviderImpl(coplayTabFeatureFlag);
        // Id 1935729872 routes the query's state back into handleEvent on this class.
        rkb.stateRenderer = ComponentUtils.createHandlerWithId(context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection", 1935729872);

        SectionTree sectionTree = sectionTreeBuilder.tree;
        // The query section is appended straight to the tree's children after the header, so the
        // order is header, query, then column.
        sectionTree.children.add(rkb);

        ComponentBuilder3 componentBuilder = ComponentBuilderFactory2.newBuilder(context2);
        // The column has 35.0f applied to the default box through applyFloatBitsA and no children.
        ColumnComponent columnComponent = new ColumnComponent(
                UiFactory.applyFloatBitsA(ComponentBox.DEFAULT, 35.0f),
                null, null, null, null, null, null, null, null, CollectionFactory.newList(), false);
        componentBuilder.setComponent(columnComponent);
        componentBuilder.setFullSpan(fullSpan);
        sectionTreeBuilder.addComponent(componentBuilder.build());

        return sectionTree;
    }

    @Override
    public Object handleEvent(EventHandler6 eventHandler6, Object eventState) {
        int createWithId = eventHandler6.id;
        String id = null;
        TreeNode139 node;
        Object other;
        // The two diff cases break out to the id comparison below the switch; every other case
        // returns directly, and unknown ids return null.
        switch (createWithId) {
            // Looks up trigger 388289342 on containerUnit and fires a TriggerEvent at it; a
            // missing trigger is ignored. The retry path passes this case to buildSection as the
            // click handler.
            case -1338247159: {
                EventDispatch dispatch = eventHandler6.dispatch;
                Component2 reference = dispatch.ref;
                ComponentContext2 context2 = (ComponentContext2) dispatch.context;
                ComponentHandle xj = ((CoplayDrawerAppSection) reference).containerUnit;
                Preconditions2.checkNotNull(context2);
                Preconditions2.checkNotNullArgument(xj);
                ComponentProvider trigger = ComponentUtils.findTrigger(xj, context2, 388289342);
                if (trigger != null) {
                    TriggerDispatcher.dispatch(trigger, new TriggerEvent(0));
                    return null;
                }
                return null;
            }
            // Binds one list item: fields from the item and from its wrapped node fill a
            // CoplayRequest tagged with the item's index. An item with no wrapped node binds to
            // null.
            case -1172416699: {
                RebindParams rebindParams = (RebindParams) eventState;
                Component2 reference = eventHandler6.dispatch.ref;
                int index = rebindParams.index;
                TreeNode139 treeNode = (TreeNode139) rebindParams.value;
                FbUserSession fbUserSession = ((CoplayDrawerAppSection) reference).session;
                Preconditions2.checkNotNullArgument(fbUserSession);
                Preconditions2.checkNotNullValue(treeNode);
                TreeNode138 treeNode138 = treeNode.getWrappedNode();
                if (treeNode138 != null) {
                    ChildBuilder u = new ChildBuilder(0);
                    ProfileNodeType appNode = treeNode138.getReinterpretedNode();
                    int appWidth = treeNode.getIntValue(-1140089659);
                    int appHeight = treeNode.getIntValue(-462657065);
                    // An unknown style value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                    GamingState2 value1 = (GamingState2) treeNode.getCachedEnum(1829500859, GamingState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Integer value = treeNode.getIntValue(173778819);
                    String str = treeNode.getCachedNullableString(98240899);
                    CoplayRequest param = new CoplayRequest();
                    param.session = fbUserSession;
                    param.node = appNode;
                    param.index = index;
                    param.width = appWidth;
                    param.height = appHeight;
                    param.style = value1;
                    param.count = value;
                    param.label = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ViewHelpers.createBoundWrapper(param, u);
                }
                return null;
            }
            // Both diff cases set node and other from their own parameter type and share the
            // comparison that follows.
            case 851046848: {
                DiffPair diffPair = (DiffPair) eventState;
                node = (TreeNode139) diffPair.node;
                other = diffPair.other;
                break;
            }
            case 947264300: {
                DiffParams diffParams = (DiffParams) eventState;
                node = (TreeNode139) diffParams.current;
                other = diffParams.previous;
                break;
            }
            // The retry handler rebuilds the toggle list, with its click routed to the trigger
            // case -1338247159.
            case 1248834204: {
                EventDispatch dispatch = eventHandler6.dispatch;
                Component2 reference = dispatch.ref;
                ComponentContext2 context2 = (ComponentContext2) dispatch.context;
                CoplayDrawerAppSection coplayDrawerAppSection = (CoplayDrawerAppSection) reference;
                FbUserSession session = coplayDrawerAppSection.session;
                RecyclerEventsController recyclerEventsController = coplayDrawerAppSection.coplayParams;
                Preconditions2.checkNotNull(context2);
                Preconditions2.checkNotNullArgument(session);
                return buildSection(session,
                        ComponentUtils.createHandlerForEvent(EventType.REBIND, context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection", null, -1338247159), context2,
                        recyclerEventsController);
            }
            // Builds the body from the root query's state. A null loadingState yields an empty
            // tree.
            case 1935729872: {
                SearchRenderState renderState = (SearchRenderState) eventState;
                EventDispatch dispatch = eventHandler6.dispatch;
                Component2 reference = dispatch.ref;
                ComponentContext2 context2 = (ComponentContext2) dispatch.context;
                GraphQlTree graphQlTree = (GraphQlTree) renderState.value;
                LoadingState4 loadingState = renderState.loadingState;
                ResultSource resultSource = renderState.resultSource;
                Throwable th = renderState.error;
                CoplayDrawerAppSection section = (CoplayDrawerAppSection) reference;
                ComponentHandle xj = section.containerUnit;
                FbUserSession session = section.session;
                RecyclerEventsController g = section.coplayParams;
                // Reduced to 1 or 0 so it can be compared with the loading state's ordinal and
                // reused as the span and loading flags.
                int enabledForHandle = RuntimeHelpers.isEnabledForHandle(context2, xj) ? 1 : 0;
                Preconditions2.checkNotNullIndexed(session, 2);
                CoplayControllerHolder controller = AudienceStoreAccessor.getController();
                ErrorReporter9 callLogContext = ExecutorHolder4.getCrashReporter();
                CoplayFeatureFlags b = (CoplayFeatureFlags) ServiceLocator4.getServiceFor(session, 82596);
                SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
                if (loadingState != null) {
                    int ordinal = loadingState.ordinal();
                    Component3 child;
                    // The ordinal is compared with that 0 or 1: with containerUnit enabled,
                    // ordinal 1 takes the shimmer path; otherwise ordinal 0 does. Ordinals 2 and 3
                    // are handled next, and any other ordinal adds nothing.
                    if (ordinal != enabledForHandle) {
                        if (ordinal == 2) {
                            PaginableList cachedPaginableTreeList;
                            // The labeled block is left early only when the list is non-empty,
                            // which skips the empty-list fallback.
                            hasItems: {
                                if (graphQlTree != null) {
                                    // If the value does not cast to the expected node type, the
                                    // list is treated as missing.
                                    GraphQlTree treeNode024 = CoroutineUtils.getOptionalTree(graphQlTree, TreeNode024.class, -1642127696, 2027601498);
                                    if (treeNode024 != null) {
                                        cachedPaginableTreeList = treeNode024.getCachedPaginableTreeList(StringTable4.getString(348),
                                                TreeNode139.class, -1550937935);
                                        if (!cachedPaginableTreeList.list.isEmpty()) {
                                            break hasItems;
                                        }
                                    } else {
                                        cachedPaginableTreeList = null;
                                    }
                                } else {
                                    cachedPaginableTreeList = null;
                                }
                                // No items: show the error section when the feature allows it.
                                if (b.enabled) {
                                    CoplayEvent errorEvent = controller.startEvent(CoplayFeatureSpec.ERROR_SPEC, session);
                                    errorEvent.error = th;
                                    errorEvent.log();
                                    child = buildSection(session, null, context2, g);
                                    sectionTreeBuilder.addComponent(child);
                                    return sectionTreeBuilder.tree;
                                }
                            }
                            // Reached with a non-empty list, or with an empty or missing one when
                            // the feature flag is off; in the second case SectionRenderer is given
                            // that empty or null list.
                            CoplayFeatureFlags b3 = (CoplayFeatureFlags) ServiceLocator4.getServiceFor(session, 82596);
                            SectionRenderer rki = new SectionRenderer();
                            child = rki;
                            rki.paginableList = cachedPaginableTreeList;
                            child.handle = xj;
                            rki.resultSource = resultSource;
                            // Item binding goes to case -1172416699 and retry goes to case
                            // 1248834204, both on this class.
                            rki.fetchHandler = ComponentUtils.createHandlerWithId(context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection", -1172416699);
                            rki.loadingHandler = ComponentUtils.getLoadingKey(context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection");
                            rki.errorHandler = ComponentUtils.getErrorKey(context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection");
                            rki.retryHandler = ComponentUtils.createHandlerWithId(context2, CoplayDrawerAppSection.class, "CoplayDrawerAppSection", 1248834204);
                            ShimmerPlaceholderComponent3 shimmerPlaceholderComponent2 = new ShimmerPlaceholderComponent3();
                            shimmerPlaceholderComponent2.session = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            rki.placeholder = shimmerPlaceholderComponent2.makeShallowCopy();
                            // Loading and empty display both follow the same handle flag as the
                            // full-span setting.
                            rki.showLoading = enabledForHandle != 0;
                            rki.showEmpty = enabledForHandle != 0;
                            rki.colorA = b3.titleColor;
                            rki.colorB = b3.subtitleColor;

                            ComponentProvider componentProvider = rki.headerTrigger;
                            // Each of the three triggers is created only when its field is still
                            // null.
                            rki.headerTrigger = componentProvider == null ? SectionRenderer.createHeaderTrigger(child, context2) : componentProvider;
                            ComponentProvider componentProvider2 = rki.footerTrigger;
                            rki.footerTrigger = componentProvider2 == null ? SectionRenderer.createFooterTrigger(child, context2) : componentProvider2;
                            ComponentProvider componentProvider3 = rki.contentTrigger;
                            rki.contentTrigger = componentProvider3 == null ? SectionRenderer.createContentTrigger(child, context2) : componentProvider3;
                            sectionTreeBuilder.addComponent(child);
                        } else if (ordinal == 3) {
                            // The error and its event are always logged here; the fallback list is
                            // added only when the feature flag is on.
                            callLogContext.logError("CoplayDrawerAppSectionSpec", StringFormatter3.concat(
                                    "Data fetched failed with error: ", th));
                            CoplayEvent b4 = controller.startEvent(CoplayFeatureSpec.ERROR_SPEC, session);
                            b4.error = th;
                            b4.log();
                            if (b.enabled) {
                                child = buildSection(session, null, context2, g);
                                sectionTreeBuilder.addComponent(child);
                            }
                        }
                    } else {
                        // A session event naming the games list container and the default action
                        // is logged every time the placeholder is shown.
                        CoplayEvent b2 = controller.startSessionEvent(session);
                        b2.source = ContainerType.COPLAY_GAMES_LIST_CONTAINER;
                        b2.action = CoplayAction.DEFAULT;
                        b2.log();

                        ComponentBuilder3 componentBuilder = ComponentBuilderFactory2.newBuilder(context2);
                        ShimmerPlaceholderComponent3 shimmerPlaceholderComponent = new ShimmerPlaceholderComponent3();
                        shimmerPlaceholderComponent.session = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        componentBuilder.setComponent(shimmerPlaceholderComponent);
                        componentBuilder.setFullSpan(enabledForHandle != 0);
                        child = componentBuilder.build();
                        sectionTreeBuilder.addComponent(child);
                    }
                }
                return sectionTreeBuilder.tree;
            }
            default:
                return null;
        }
        // Both diff events compare the ids of the wrapped profile nodes.
        TreeNode139 otherNode = (TreeNode139) other;
        // The result is false when node, its wrapped node or that node's id is missing, without
        // looking at other; otherwise the id is compared with other's id, which stays null when
        // other or its wrapped node is missing.
        String otherId = null;
        boolean sameId;
        if (node != null) {
            TreeNode138 wrapped = node.getWrappedNode();
            if (wrapped != null && wrapped.getReinterpretedNode().getId() != null) {
                TreeNode138 wrapped1 = node.getWrappedNode();
                if (wrapped1 != null) {
                    id = wrapped1.getReinterpretedNode().getId();
                }
                if (otherNode != null) {
                    TreeNode138 wrapped2 = otherNode.getWrappedNode();
                    if (wrapped2 != null) {
                        otherId = wrapped2.getReinterpretedNode().getId();
                    }
                }
                sameId = Preconditions2.areEqual(id, otherId);
            } else {
                sameId = false;
            }
        } else {
            sameId = false;
        }
        return sameId;
    }

    @Override
    public boolean isEquivalentTo(Component3 component) {
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                CoplayDrawerAppSection other = (CoplayDrawerAppSection) component;
                // Compares all four props with null-aware equals, then the banner flag.
                if (session != null ? !session.equals(other.session) : other.session != null) {
                    return false;
                }
                if (containerUnit != null ? !containerUnit.equals(other.containerUnit) : other.containerUnit != null) {
                    return false;
                }
                if (coplayParams != null ? !coplayParams.equals(other.coplayParams) : other.coplayParams != null) {
                    return false;
                }
                return showBanner == other.showBanner;
            }
            return false;
        }
        return true;
    }
}
