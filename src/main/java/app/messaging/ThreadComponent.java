/*
 * Builds the thread composer as a Litho component and pushes it into the held LithoView, reading
 * per-render state from a CapabilityRegistry and fixed options captured at construction. A render
 * call first runs change detection, but only when the instance is a ThreadViewComponentHost. If
 * any tracked signal moved, it goes through renderSync, which sets the tree with A13; otherwise it
 * sets the tree with A14. Both paths call forceLayoutOnChange first, which keeps the one mutable
 * field, lastPanelState, and forces a layout when suggestion-panel visibility flips.
 * createComponent returns a SimpleComposerView or a MapComposerComponent wrapping a full
 * ComposerView.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.DrawerState;

/**
 * Every field except lastPanelState is final and set once in the constructor, so each render
 * reuses the same options and only the registry, capabilities and context arguments vary between
 * calls.
 */
public class ThreadComponent implements DrawerRenderer {
    public final ComponentContext binder;
    public final ActionParams eventHandler;
    public final ThreadKey threadKey;
    public final LithoView lithoView;
    public final ComposerItemsProvider capabilityProvider;
    /**
     * Null-checked in the constructor and handed to both composer kinds, so either kind of
     * composer built by createComponent receives it.
     */
    public final ComposerStore argsHolder;
    /**
     * Null-checked in the constructor; createComponent asks it for the main, leading and trailing
     * triggers on each full-composer build and also passes the provider itself to ComposerView.
     */
    public final ComposerTriggerProvider dataProvider;
    public final boolean showHeader;
    public final MapEventListener listener;
    public final boolean showFooter;
    public final LayoutConfig layoutConfig;
    public final ThreadPresenter presenter;
    public final FbUserSession userSession;
    public final boolean isCompact;
    public final boolean isSelected;
    public final ComposerButton stateProvider;
    public final boolean isMuted;
    public final boolean isExpanded;
    public final ThreadSorter sorter;
    public final StatusProvider mutationsHelper;
    public final Emoji emoji;
    public final Integer maxLines;
    public final Fragment fragment;
    /**
     * Invoked on every full-composer build and cast to Boolean, so it must return a non-null
     * Boolean; it runs only when the media tray state is enabled.
     */
    public final Function0 isEnabledCheck;
    public final boolean isLoading;
    public final LazyValue4 startLoader;
    public final LazyValue4 endLoader;
    public final boolean hasPinned;
    public final float scale;
    public final int itemCount;
    public final boolean isReadOnly;
    public final Function0 onRetry;
    public final FbUserSession otherUserSession;
    /**
     * Built with a PUBLICATION mode, unlike panelLazy; its value is read and cast to
     * ActionRegistry each time createComponent builds either composer kind.
     */
    public final LazyValue4 registryLazy;
    /**
     * Read through BooleanUtils2.isTrue in forceLayoutOnChange, where it gates whether a
     * visibility flip forces a layout.
     */
    public final LazyValue4 panelLazy;
    /**
     * Null until the first forceLayoutOnChange call, so that first call only records the state and
     * never forces a layout.
     */
    public Boolean lastPanelState;

    public ThreadComponent(Fragment fragment, FbUserSession userSession,
            FbUserSession otherUserSession, ComponentContext componentContext,
            LithoView lithoView, ThreadKey threadKey, MapEventListener mapEventListener,
            ThreadPresenter presenter,
            LayoutConfig layoutConfig, ActionParams actionParams, Emoji emoji, ComposerTriggerProvider dataProvider,
            ComposerItemsProvider capabilityProvider,
            StatusProvider statusProvider, ThreadSorter threadSorter, ComposerStore composerStore,
            ComposerButton composerButton, Integer maxLines, LazyValue4 startLoader, LazyValue4 endLoader,
            Function0 isEnabledCheck, Function0 onRetry, float scale, int itemCount, boolean showHeader,
            boolean showFooter, boolean isCompact, boolean isSelected, boolean isMuted, boolean isExpanded,
            boolean isLoading, boolean hasPinned, boolean isReadOnly) {
        // Only composerStore and dataProvider are null-checked; every other reference is stored as
        // given, and createComponent later dereferences several of them, such as threadKey.
        Preconditions2.checkParameterNotNull(composerStore, 5);
        Preconditions2.checkParameterNotNull(dataProvider, 6);
        this.binder = componentContext;
        this.eventHandler = actionParams;
        this.threadKey = threadKey;
        this.lithoView = lithoView;
        this.capabilityProvider = capabilityProvider;
        this.argsHolder = composerStore;
        this.dataProvider = dataProvider;
        this.showHeader = showHeader;
        this.listener = mapEventListener;
        this.showFooter = showFooter;
        this.layoutConfig = layoutConfig;
        this.presenter = presenter;
        this.userSession = userSession;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.stateProvider = composerButton;
        this.isMuted = isMuted;
        this.isExpanded = isExpanded;
        this.sorter = threadSorter;
        this.mutationsHelper = statusProvider;
        this.emoji = emoji;
        this.maxLines = maxLines;
        this.fragment = fragment;
        this.isEnabledCheck = isEnabledCheck;
        this.isLoading = isLoading;
        this.startLoader = startLoader;
        this.endLoader = endLoader;
        this.hasPinned = hasPinned;
        this.scale = scale;
        this.itemCount = itemCount;
        this.isReadOnly = isReadOnly;
        this.onRetry = onRetry;
        this.otherUserSession = otherUserSession;
        // Both lazies are created after every other field is assigned, so the `this` they capture
        // already has all final fields set when they are first evaluated.
        this.registryLazy = LazyFactory2.lazyWithMode(LazyMode.PUBLICATION,
                new ThreadViewDispatcher(this, 20));
        this.panelLazy = LazyFactory2.lazy(new SwitchLambda6(this, 10));
    }

    /**
     * Derives whether the suggestion panel is shown, stores it, and forces a layout only when it
     * differs from the stored value. Example: stored false, now true, panelLazy true, so
     * forceLayout runs; stored null leaves the view alone.
     */
    private final void forceLayoutOnChange(CapabilityRegistry capabilityRegistry) {
        SuggestionRow suggestionRow = (SuggestionRow) capabilityRegistry.getOrNull(SuggestionRow.class);
        // A missing SuggestionRow counts as hidden; otherwise the row's visible flag, as 1 or 0,
        // goes through isOneOr.
        boolean panelShown = suggestionRow != null
                ? MessagingHelpers2.isOneOr(suggestionRow.visible ? 1 : 0, false) : false;
        Boolean previousState = this.lastPanelState;
        // The new value is stored before the comparison result is used, so the next call compares
        // against this render even when no layout was forced.
        this.lastPanelState = panelShown;
        // Requires a real transition, neither a first call nor an unchanged value, and panelLazy
        // must be true; either missing condition skips forceLayout.
        if (previousState != null && !previousState.equals(panelShown)
                && BooleanUtils2.isTrue(this.panelLazy)) {
            this.lithoView.forceLayout();
        }
    }

    /**
     * All three arguments are required. Change detection runs only for ThreadViewComponentHost
     * instances and compares five signals against the host's last* fields. Any difference diverts
     * to renderSync; otherwise, and always for other instances, the tree is set with A14.
     */
    @Override
    public void render(ComposerContext2 composerContext2, CapabilityRegistry capabilityRegistry,
            Capabilities capabilities) {
        Preconditions2.checkParameterNotNull(composerContext2, 0);
        Preconditions2.checkParameterNotNull(capabilityRegistry, 1);
        Preconditions2.checkParameterNotNull(capabilities, 2);
        if (this instanceof ThreadViewComponentHost) {
            ThreadViewComponentHost host = (ThreadViewComponentHost) this;
            Integer resolveViewState = ThreadViewComponentHost.resolveViewState(host, capabilityRegistry);
            Integer lastState = host.lastStateValue;
            // view states are shared boxed constants, so they are compared by reference
            boolean stateChanged = lastState != null && lastState != resolveViewState;
            // Both logger flags are mapped to 1 or 0 before comparing, so this signal is a plain
            // boolean inequality between the current and recorded logger activity.
            boolean loggerChanged = MessagingHelpers2.notEqual(
                    ComposerLoggerSource.isActive(
                            (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class)) ? 1 : 0,
                    host.lastLoggerActive ? 1 : 0);
            // True means unchanged; the dispatch test below uses its negation.
            boolean equals = Preconditions2.areEqual(host.lastDisplayValue,
                    ((DisplayState) capabilityRegistry.get(DisplayState.class)).value);
            QuickReplyData replies = ((QuickReplyState) capabilityRegistry.get(QuickReplyState.class)).replies;
            List replyItems = replies != null ? replies.items : null;
            // Null replies, a null item list and an empty list all count as having no quick
            // replies. Example: replies with zero items gives false, which is no change for a host
            // whose lastHasQuickReplies is false.
            boolean hasReplies = replyItems != null && !replyItems.isEmpty();
            boolean repliesChanged = MessagingHelpers2.notEqual(host.lastHasQuickReplies ? 1 : 0,
                    hasReplies ? 1 : 0);
            // Maps the primary state's enabled flag to 1 when true and 0 when false, so it can be
            // compared with the host's recorded flag, also mapped to 1 or 0.
            int primaryEnabled = CollectionFactory.intsEqual(
                    CapabilityRegistry.primaryState(capabilityRegistry).enabled ? 1 : 0, 1) ? 1 : 0;
            boolean primaryChanged = MessagingHelpers2.notEqual(host.lastPrimaryEnabled ? 1 : 0, primaryEnabled);
            // The early return keeps a changed render from also calling forceLayoutOnChange and
            // A14 here, since renderSync already does both.
            if (stateChanged || !equals || loggerChanged || repliesChanged || primaryChanged) {
                renderSync(composerContext2, capabilityRegistry, capabilities);
                return;
            }
        }
        forceLayoutOnChange(capabilityRegistry);
        this.lithoView.A14(createComponent(this.userSession, capabilities, capabilityRegistry, composerContext2));
    }

    @Override
    public void renderSync(ComposerContext2 composerContext2,
            CapabilityRegistry capabilityRegistry, Capabilities capabilities) {
        Preconditions2.checkParameterNotNull(composerContext2, 0);
        Preconditions2.checkParameterNotNull(capabilityRegistry, 1);
        Preconditions2.checkParameterNotNull(capabilities, 2);
        // Runs before building, so the layout decision uses the same registry state the new
        // component is built from.
        forceLayoutOnChange(capabilityRegistry);
        this.lithoView.A13(createComponent(this.userSession, capabilities, capabilityRegistry, composerContext2));
    }

    /**
     * Chooses among three results. If capability 219 is present, 21 is absent and the config check
     * passes, the branch is skipped and a SimpleComposerView is returned at the end. Inside the
     * branch, phone-number keys or an enabled flag also get SimpleComposerView; every other case
     * gets ComposerView wrapped in MapComposerComponent.
     */
    public Component createComponent(FbUserSession fbUserSession, Capabilities capabilities,
            CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2) {
        ConfigContext config = MobileConfigProvider.getContext();
        FlagState flagState = (FlagState) capabilityRegistry.getOrNull(FlagState.class);
        // A missing FlagState counts as disabled.
        boolean flagEnabled = flagState != null && flagState.enabled;
        // the simple composer is used when the capability and config switch ask for it
        if (!capabilities.has(219) || capabilities.has(21)
                || !((MobileConfigUnsafeContext) config).B1c(MobileConfigOptions.DEFAULT, 72339472743467220L)) {
            ThreadKey threadKey = this.threadKey;
            // Inside this branch, a thread key with isPhoneNumber, or a FlagState that is present and
            // enabled, still gets SimpleComposerView. Only the remaining keys get the full
            // ComposerView.
            if (threadKey.isPhoneNumber() || flagEnabled) {
                return new SimpleComposerView(fbUserSession, threadKey, capabilities, composerContext2,
                        this.sorter,
                        (ActionItem3) capabilityRegistry.get(ActionItem3.class),
                        (AvatarSection) capabilityRegistry.get(AvatarSection.class),
                        (ComposerContext2) capabilityRegistry.get(ComposerContext2.class),
                        this.argsHolder,
                        (ColorSchemeLayout) capabilityRegistry.get(ColorSchemeLayout.class),
                        (GroupState) capabilityRegistry.get(GroupState.class),
                        (ActionRegistry) this.registryLazy.getValue());
            }
            // Looked up per call through the service locator and checked against this session and
            // thread key; it only feeds the quick-reply condition.
            boolean gatingEnabled = ((ThreadGating) ServiceLocator6.get(82480)).isEnabled(
                    fbUserSession, threadKey);
            ThreadFeatureState featureState = (ThreadFeatureState) capabilityRegistry.getOrNull(
                    ThreadFeatureState.class);
            // Missing and active are kept as separate facts: for A1B keys a missing state also
            // enables quick replies, while A1C keys need it present and active.
            boolean featureMissing = featureState == null;
            ThreadFeatureState featureState2 = (ThreadFeatureState) capabilityRegistry.getOrNull(
                    ThreadFeatureState.class);
            boolean featureActive = featureState2 != null && featureState2.active;
            MediaTrayState mediaTrayState = (MediaTrayState) capabilityRegistry.get(
                    MediaTrayState.class);
            // Read from the composer context's own state map, not the registry; absent input state
            // counts as not visible.
            InputState inputState = (InputState) composerContext2.states.get(InputState.class);
            boolean inputVisible = inputState != null && inputState.visible;
            ActionParams actionParams = this.eventHandler;
            ComposerTriggerProvider triggerProvider = this.dataProvider;
            Invoker trigger = triggerProvider.getTrigger();
            Invoker leadingTrigger = triggerProvider.getLeadingTrigger();
            Invoker trailingTrigger = triggerProvider.getTrailingTrigger();
            ComposerStore composerStore = this.argsHolder;
            boolean headerShown = this.showHeader;
            boolean footerShown = this.showFooter;
            ThreadMediaState threadMediaState = (ThreadMediaState) capabilityRegistry.getOrNull(
                    ThreadMediaState.class);
            // Arguments fetched with get are dereferenced or passed as if required, while
            // getOrNull ones may be null. QuickReplyState is passed only for the thread-key kinds
            // listed inline and is null otherwise. The media flag short-circuits, so
            // isEnabledCheck is not invoked when the tray is disabled.
            ComposerView composerView = new ComposerView(this.fragment, fbUserSession, this.otherUserSession,
                    trigger, leadingTrigger, trailingTrigger,
                    BoxBuilder.withDirection(BoxUtils.widthPercent(ComponentBox.BASE, 100.0f),
                            LayoutDirectionSpec.LTR),
                    (FileShareState) capabilityRegistry.getOrNull(FileShareState.class), threadKey,
                    (ReplyTargetState) capabilityRegistry.getOrNull(ReplyTargetState.class),
                    (ThreadSummaryState) capabilityRegistry.getOrNull(ThreadSummaryState.class),
                    (MessageListState) capabilityRegistry.getOrNull(MessageListState.class),
                    (ThreadActionState) capabilityRegistry.getOrNull(ThreadActionState.class),
                    (DataHolder2) capabilityRegistry.getOrNull(DataHolder2.class), actionParams,
                    this.emoji, capabilities,
                    (MediaRenderingState) capabilityRegistry.get(MediaRenderingState.class),
                    (InviteState) capabilityRegistry.getOrNull(InviteState.class),
                    (ComposerLoggerSource) capabilityRegistry.getOrNull(ComposerLoggerSource.class),
                    (ComposerState8) capabilityRegistry.get(ComposerState8.class), triggerProvider,
                    (AvatarPluginState) capabilityRegistry.get(AvatarPluginState.class),
                    (ComposerPluginState) capabilityRegistry.get(ComposerPluginState.class), capabilityRegistry,
                    composerContext2,
                    (DrawerTrayState) capabilityRegistry.get(DrawerTrayState.class),
                    (ComposerSessionInfo) capabilityRegistry.get(ComposerSessionInfo.class),
                    (ChatHeadState) capabilityRegistry.get(ChatHeadState.class),
                    (MessageSendHelper) capabilityRegistry.get(MessageSendHelper.class),
                    mediaTrayState,
                    this.mutationsHelper, this.sorter,
                    (BlockState2) capabilityRegistry.get(BlockState2.class),
                    (DraftState) capabilityRegistry.get(DraftState.class),
                    (UnreadState) capabilityRegistry.get(UnreadState.class),
                    (PillState) capabilityRegistry.get(PillState.class),
                    (SectionRow2) capabilityRegistry.get(SectionRow2.class),
                    (DrawerTrayFlag) capabilityRegistry.getOrNull(DrawerTrayFlag.class),
                    (ProfileDirectoryItem) capabilityRegistry.get(ProfileDirectoryItem.class),
                    // quick replies are only looked up for the thread kinds that can show them
                    (threadKey.A1K() || ((threadKey.A1B()
                            && (gatingEnabled || featureMissing || featureActive))
                            || ((threadKey.A1C() && featureActive)
                                    || ((ThreadKey.A0q(threadKey)
                                            || ThreadKey.A0y(threadKey))
                                            || (threadKey.A1g()
                                                    || (threadKey.A1N() || threadKey.A1a()))))))
                            ? (QuickReplyState) capabilityRegistry.getOrNull(QuickReplyState.class)
                            : null, (MediaAttachment2) capabilityRegistry.getOrNull(MediaAttachment2.class),
                    (ActionItem3) capabilityRegistry.get(ActionItem3.class),
                    (SuggestionRow) capabilityRegistry.get(SuggestionRow.class),
                    (DrawerState) capabilityRegistry.getOrNull(DrawerState.class),
                    (AvatarSection) capabilityRegistry.get(AvatarSection.class),
                    (ActionRow2) capabilityRegistry.get(ActionRow2.class),
                    (ThreadRow) capabilityRegistry.get(ThreadRow.class),
                    (ComposerContext2) capabilityRegistry.get(ComposerContext2.class), composerStore,
                    (ColorSchemeLayout) capabilityRegistry.get(ColorSchemeLayout.class),
                    threadMediaState != null ? threadMediaState.media : null,
                    (EventState2) capabilityRegistry.getOrNull(EventState2.class),
                    (GroupState) capabilityRegistry.get(GroupState.class), this.stateProvider,
                    (ActionRegistry) this.registryLazy.getValue(),
                    (LongStringListPair) capabilityRegistry.getOrNull(LongStringListPair.class),
                    (MediaState3) capabilityRegistry.getOrNull(MediaState3.class),
                    (ComposerExtensionState) capabilityRegistry.get(ComposerExtensionState.class), this.maxLines,
                    this.capabilityProvider.getItems(capabilities, capabilityRegistry),
                    this.startLoader, this.endLoader, this.onRetry, this.scale,
                    this.itemCount, headerShown, footerShown, this.isCompact, this.isSelected, this.isExpanded,
                    this.isMuted, mediaTrayState.enabled && ((Boolean) this.isEnabledCheck.invoke()).booleanValue(),
                    this.isLoading, this.hasPinned, this.isReadOnly, inputVisible);
            Integer mapId = null;
            MapConfig mapConfig = ((ActionItem3) capabilityRegistry.get(ActionItem3.class)).mapConfig;
            HeterogeneousMap map;
            // GroupState is consulted only when ActionItem3 has no map config, so ActionItem3's
            // config takes precedence; when both are null, map and mapId stay null.
            if (mapConfig == null
                    && (mapConfig = ((GroupState) capabilityRegistry.get(GroupState.class)).mapConfig) == null) {
                map = null;
            } else {
                mapId = mapConfig.id;
                // Example: ActionItem3 without a config and GroupState with one whose id is 7
                // gives mapId 7 and that config's map.
                map = mapConfig.toMap();
            }
            // The full composer is always wrapped with the map listener, even when map and mapId
            // are both null.
            return new MapComposerComponent(composerView, this.listener, map, mapId);
        }
        ThreadKey threadKey2 = this.threadKey;
        // Takes the same arguments as the earlier simple composer, so it does not matter which
        // path led to SimpleComposerView.
        return new SimpleComposerView(fbUserSession, threadKey2, capabilities, composerContext2, this.sorter,
                (ActionItem3) capabilityRegistry.get(ActionItem3.class),
                (AvatarSection) capabilityRegistry.get(AvatarSection.class),
                (ComposerContext2) capabilityRegistry.get(ComposerContext2.class),
                this.argsHolder,
                (ColorSchemeLayout) capabilityRegistry.get(ColorSchemeLayout.class),
                (GroupState) capabilityRegistry.get(GroupState.class),
                (ActionRegistry) this.registryLazy.getValue());
    }
}
