/*
 * Builds the composer component for a thread, choosing between the superclass's default component,
 * a thread-view composer and an AI prompt component by the mode that resolveMode computes from
 * dispatcher state and host flags. createComponent looks up per-build state in the
 * ActionDispatcher by class. It combines that state with the host's fields and assembles one
 * component tree, which it may wrap in a delta-banner composer, a prompt-action card or a
 * container. After every build, whatever the branch, it caches the chosen mode and several
 * dispatcher-derived flags on the host. removeOverlayView takes down the overlay LithoView
 * together with its layout listener and pending runnable.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import X._1Vl;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadViewComponentHost extends ThreadComponent
{
    /**
     * removeOverlayView unregisters this listener from lithoView when it removes the overlay.
     */
    public View.OnLayoutChangeListener layoutChangeListener;
    public Fragment hostFragment;
    public FbUserSession userSession;
    public _1Vl componentContext;
    /**
     * The attached overlay, or null. removeOverlayView sets this to null before detaching the
     * view, so a second call finds null and does nothing.
     */
    public LithoView overlayView;
    public LithoView lithoView;
    public AiBotChecker aiBotChecker;
    public ThreadKey threadKey;
    public WrapperConfig wrapperConfig;
    public ThreadDataSource threadDataSource;
    public ThreadViewState threadViewState;
    public ActionParams actionParams;
    public MigColorScheme colorScheme;
    public OpenCloseListener openCloseListener;
    public ComposerDataState composerDataState;
    public ThreadFlagsProvider threadFlagsProvider;
    public SectionFactory sectionFactory;
    public ComposerStore composerStore;
    public ComponentController componentController;
    public ModelPairHolder modelPairHolder;
    /**
     * Mode value picked by resolveMode, stored at the end of each createComponent call.
     */
    public Integer currentMode;
    /**
     * removeOverlayView cancels any pending posts of this runnable on the overlay view.
     */
    public Runnable overlayRunnable;
    /**
     * Invoked on each thread-view composer build. The result is cast to ThreadOverlayState and
     * passed to checkNotNull, so a null result stops the build.
     */
    public Function0 overlayStateProvider;
    public boolean enableReactions;
    public boolean enableMentions;
    public boolean enableVoiceClips;
    public boolean enableStickers;
    public boolean enableGifs;
    public boolean enableMediaPicker;
    /**
     * Gives a full composer even in threads that are not groups; see fullComposer in
     * createComponent.
     */
    public boolean forceFullComposer;
    /**
     * This flag and the next two are overwritten from the dispatcher at the end of every
     * createComponent call, on every branch, alongside currentMode and composerDataState.
     */
    public boolean mediaTrayExpanded;
    public boolean hasReplySuggestions;
    public boolean hasLoggerContent;
    /**
     * When set, resolveMode returns LazyMode.THREE, unless the AI bot prompt case applies first.
     */
    public boolean useCustomComposer;

    /**
     * Returns LazyMode.TWO when the thread is an AI bot thread, the prompt is enabled for the
     * session and the composer data state is not dismissed. Otherwise it returns LazyMode.THREE if
     * useCustomComposer is set, and LazyMode.ZERO if not. The AI prompt test comes first: an AI
     * bot thread with an enabled, undismissed prompt gets TWO even when useCustomComposer is true.
     * After the prompt is dismissed, the same host gets THREE.
     */
    public static final Integer resolveMode(ThreadViewComponentHost host, ActionDispatcher actionDispatcher) {
        ComposerDataState state = ((ComposerDataWrapper) actionDispatcher.get(ComposerDataWrapper.class)).state;
        AiBotChecker checker = host.aiBotChecker;
        FbUserSession session = host.userSession;
        if (checker.isAiBotThread(session, host.threadKey) && checker.isPromptEnabled(session) && !state.dismissed) {
            return LazyMode.TWO;
        }
        if (host.useCustomComposer) {
            return LazyMode.THREE;
        }
        return LazyMode.ZERO;
    }

    /**
     * Does nothing when no overlay is attached. Otherwise it clears overlayView first, unregisters
     * the layout listener from lithoView and cancels pending overlayRunnable posts on the overlay.
     * It then removes the overlay from its parent, but only when that parent is a ViewGroup. A
     * parent of any other type, or no parent, leaves the view where it is.
     */
    @NeverInline
    public static final void removeOverlayView(ThreadViewComponentHost host) {
        View view = host.overlayView;
        if (view != null) {
            host.overlayView = null;
            host.lithoView.removeOnLayoutChangeListener(host.layoutChangeListener);
            view.removeCallbacks(host.overlayRunnable);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        }
    }

    /**
     * Resolves the mode once, then branches on its int value. 0 hands construction to the
     * superclass, 3 builds the thread-view composer, and any other value builds the AI prompt
     * component. The labelled block lets the prompt-action case leave early with break build and
     * still reach the bookkeeping after the block. That bookkeeping runs for every branch and
     * stores the mode and the dispatcher-derived flags.
     */
    @Override
    public _1Gk createComponent(FbUserSession fbUserSession, Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext) {
        Integer mode = resolveMode(this, actionDispatcher);
        int intValue = mode.intValue();
        _1Gk component;
        build:
        {
            if (intValue != 0) {
                if (intValue == 3) {
                    // AI bot status is checked here through ServiceLocator.getAiBotChecker(), not
                    // through the aiBotChecker field that resolveMode used.
                    AiBotChecker botChecker = ServiceLocator.getAiBotChecker();
                    FbUserSession session = this.userSession;
                    ThreadKey threadKey = this.threadKey;
                    boolean isAiBotThread = botChecker.isAiBotThread(session, threadKey);
                    boolean hasReplyInfo = Checks.isPresent(actionDispatcher.getOrNull(ThreadReplyInfo.class));
                    ThreadReplyInfo threadReplyInfo = (ThreadReplyInfo) actionDispatcher.getOrNull(ThreadReplyInfo.class);
                    boolean replyEnabled = threadReplyInfo != null && threadReplyInfo.enabled;
                    // Quick-reply state is fetched only for one-to-one threads that are AI bot
                    // threads, have reply info present, or have reply info with enabled set. Other
                    // threads pass null to the composer.
                    QuickReplyState quickReplyState = threadKey.isOneToOne() && (isAiBotThread || hasReplyInfo || replyEnabled)
                            ? (QuickReplyState) actionDispatcher.get(QuickReplyState.class)
                            : null;
                    ThreadOverlayState overlayState = (ThreadOverlayState) this.overlayStateProvider.invoke();
                    ComposerPanelState panelState = (ComposerPanelState) actionDispatcher.get(ComposerPanelState.class);
                    ColorSchemeLayout colorSchemeLayout = (ColorSchemeLayout) actionDispatcher.get(ColorSchemeLayout.class);
                    DialogParams dialogParams = panelState.dialogParams;
                    HeterogeneousMap values;
                    ThreadMapValue threadMapValue;
                    // The tagged delta batch comes from the panel's dialog params map under
                    // TaggedDeltaBatch.KEY. Missing params, a missing map, or a value of another
                    // ThreadMapValue type all leave it null, and a null batch turns off both the
                    // banner and the banner wrapper below.
                    if (dialogParams != null && (values = dialogParams.getValues()) != null) {
                        threadMapValue = (ThreadMapValue) values.get(TaggedDeltaBatch.KEY);
                    } else {
                        threadMapValue = null;
                    }
                    TaggedDeltaBatch taggedDeltaBatch = threadMapValue instanceof TaggedDeltaBatch ? (TaggedDeltaBatch) threadMapValue : null;
                    // A controller that fails to resolve is treated as absent
                    Object result;
                    try {
                        result = (DeltaBannerController) ServiceLocator8.getInstance(session, 164397);
                    } catch (Throwable e) {
                        result = CommonHelpers.createFailure(e);
                    }
                    // When the controller is null, bannerCallback is also null further down.
                    DeltaBannerController bannerController = (DeltaBannerController) (result instanceof kotlin.Result.Failure ? null : result);
                    Number overrideColor = colorSchemeLayout.overrideColor;
                    // An explicit override colour takes priority; otherwise the resolver gives the
                    // colour for LazyMode.SEVEN. The AI prompt branch uses the same rule.
                    int color = overrideColor != null ? overrideColor.intValue() : colorSchemeLayout.colorResolver.resolveColor(LazyMode.SEVEN);
                    DeltaBannerComponent banner = null;
                    // A banner needs all of these: a tagged batch whose origin does not map to a
                    // LocalItemSource, a banner controller, a host fragment, a component
                    // controller and its controller host. If any one is missing, banner stays
                    // null, but the composer is still built.
                    if (taggedDeltaBatch != null) {
                        ThreadId threadId = ItemSources.toThreadId(taggedDeltaBatch.origin);
                        if (!(threadId instanceof LocalItemSource) && bannerController != null && this.hostFragment != null) {
                            ComponentController controller = this.componentController;
                            if (controller != null) {
                                ControllerHost controllerHost = controller.getControllerHost();
                                if (controllerHost != null) {
                                    MigColorScheme scheme = this.colorScheme;
                                    DeltaBannerClickListener clickListener = new DeltaBannerClickListener(3, controllerHost, taggedDeltaBatch, this);
                                    _1y2 bannerStyle = _1YP.A02;
                                    // Requires colorScheme to be non-null, but only on this banner
                                    // path.
                                    Intrinsics.checkNotNull(scheme);
                                    banner = new DeltaBannerComponent();
                                    banner.colorScheme = scheme;
                                    banner.color = color;
                                    banner.threadId = threadId;
                                    banner.clickListener = clickListener;
                                    banner.style = bannerStyle;
                                    // A volatile write after the fields are filled, which orders
                                    // those stores before the component is handed on. The other
                                    // builders below end the same way.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                    }
                    ActionParams actionParams = this.actionParams;
                    ThreadFlagsProvider flagsProvider = this.threadFlagsProvider;
                    _1XT trigger = flagsProvider.getTrigger();
                    _1XT openTrigger = flagsProvider.getOpenTrigger();
                    _1XT closeTrigger = flagsProvider.getCloseTrigger();
                    ComposerStore composerStore = this.composerStore;
                    ActionRegistry actionRegistry = (ActionRegistry) super.lazyActionRegistry.getValue();
                    OpenCloseListener openCloseListener = this.openCloseListener;
                    ComposerState composerState = (ComposerState) actionDispatcher.get(ComposerState.class);
                    ActionItem actionItem = (ActionItem) actionDispatcher.get(ActionItem.class);
                    DrawerTrayState drawerTrayState = (DrawerTrayState) actionDispatcher.get(DrawerTrayState.class);
                    MediaTrayState mediaTrayState = ActionDispatcher.getMediaTrayState(actionDispatcher);
                    PillState pillState = (PillState) actionDispatcher.get(PillState.class);
                    SectionRow sectionRow = (SectionRow) actionDispatcher.get(SectionRow.class);
                    MessageSendHelper messageSendHelper = (MessageSendHelper) actionDispatcher.get(MessageSendHelper.class);
                    AvatarSection avatarSection = (AvatarSection) actionDispatcher.get(AvatarSection.class);
                    ContentSection contentSection = (ContentSection) actionDispatcher.get(ContentSection.class);
                    // Stays null unless the container path finds dialog params.
                    Integer requestCode = null;
                    ComposerLoggerSource loggerSource = (ComposerLoggerSource) actionDispatcher.getOrNull(ComposerLoggerSource.class);
                    ComposerSource composerSource = (ComposerSource) actionDispatcher.getOrNull(ComposerSource.class);
                    ComposerAttachments attachments = (ComposerAttachments) actionDispatcher.getOrNull(ComposerAttachments.class);
                    ComposerEvents events = (ComposerEvents) actionDispatcher.getOrNull(ComposerEvents.class);
                    ModelPairHolder modelPairHolder = this.modelPairHolder;
                    EventState eventState = (EventState) actionDispatcher.getOrNull(EventState.class);
                    InviteState inviteState = (InviteState) actionDispatcher.getOrNull(InviteState.class);
                    ComposerMedia composerMedia = (ComposerMedia) actionDispatcher.getOrNull(ComposerMedia.class);
                    ThreadReplyInfo replyInfo = (ThreadReplyInfo) actionDispatcher.getOrNull(ThreadReplyInfo.class);
                    ComposerInput composerInput = (ComposerInput) actionDispatcher.get(ComposerInput.class);
                    List sections = this.sectionFactory.createSections(capabilities, actionDispatcher);
                    boolean enableMediaPicker = this.enableMediaPicker;
                    boolean enableGifs = this.enableGifs;
                    boolean enableStickers = this.enableStickers;
                    boolean enableReactions = this.enableReactions;
                    boolean enableMentions = this.enableMentions;
                    ComposerButton composerButton = super.composerButton;
                    boolean enableVoiceClips = this.enableVoiceClips;
                    Fragment fragment = super.fragment;
                    Integer composerVariant = super.composerVariant;
                    // Group threads always get the full composer; other threads get it only when
                    // forceFullComposer is set.
                    boolean fullComposer = threadKey.isGroup() || this.forceFullComposer;
                    boolean hasTaggedDeltaBatch = Checks.isNotNull(taggedDeltaBatch);
                    // Null when no banner controller was resolved.
                    StickerCapabilityChecker bannerCallback = bannerController == null ? null : new StickerCapabilityChecker(bannerController, this, 8);
                    _1YP style = _2Jh.A0U(_2Ci.A02(_1YP.A02), _2Px.LTR);
                    // These values must be non-null before the composer is built. openTrigger,
                    // banner and the dispatcher values fetched with getOrNull are not checked and
                    // may be null.
                    Intrinsics.checkNotNull(actionParams);
                    Intrinsics.checkNotNull(composerStore);
                    Intrinsics.checkNotNull(trigger);
                    Intrinsics.checkNotNull(closeTrigger);
                    Intrinsics.checkNotNull(sections);
                    Intrinsics.checkNotNull(overlayState);
                    ThreadViewComposerComponent composerComponent = new ThreadViewComposerComponent();
                    composerComponent.userSession = session;
                    composerComponent.actionParams = actionParams;
                    composerComponent.composerContext = composerContext;
                    composerComponent.panelState = panelState;
                    composerComponent.composerState = composerState;
                    composerComponent.actionItem = actionItem;
                    composerComponent.colorSchemeLayout = colorSchemeLayout;
                    composerComponent.drawerTrayState = drawerTrayState;
                    composerComponent.mediaTrayState = mediaTrayState;
                    composerComponent.pillState = pillState;
                    composerComponent.sectionRow = sectionRow;
                    composerComponent.messageSendHelper = messageSendHelper;
                    composerComponent.avatarSection = avatarSection;
                    composerComponent.contentSection = contentSection;
                    composerComponent.composerInput = composerInput;
                    composerComponent.composerStore = composerStore;
                    composerComponent.trigger = trigger;
                    composerComponent.openTrigger = openTrigger;
                    composerComponent.closeTrigger = closeTrigger;
                    composerComponent.threadKey = threadKey;
                    composerComponent.capabilities = capabilities;
                    composerComponent.sections = sections;
                    composerComponent.enableMediaPicker = enableMediaPicker;
                    composerComponent.composerButton = composerButton;
                    composerComponent.composerSource = composerSource;
                    composerComponent.openCloseListener = openCloseListener;
                    composerComponent.actionRegistry = actionRegistry;
                    composerComponent.quickReplyState = quickReplyState;
                    composerComponent.loggerSource = loggerSource;
                    composerComponent.attachments = attachments;
                    composerComponent.events = events;
                    composerComponent.modelPairHolder = modelPairHolder;
                    composerComponent.eventState = eventState;
                    composerComponent.inviteState = inviteState;
                    composerComponent.replyInfo = replyInfo;
                    composerComponent.enableReactions = enableReactions;
                    composerComponent.enableMentions = enableMentions;
                    composerComponent.enableVoiceClips = enableVoiceClips;
                    composerComponent.composerVariant = composerVariant;
                    composerComponent.fragment = fragment;
                    composerComponent.fullComposer = fullComposer;
                    composerComponent.enableGifs = enableGifs;
                    composerComponent.enableStickers = enableStickers;
                    composerComponent.composerMedia = composerMedia;
                    composerComponent.flagsProvider = flagsProvider;
                    composerComponent.overlayState = overlayState;
                    composerComponent.banner = banner;
                    composerComponent.hasTaggedDeltaBatch = hasTaggedDeltaBatch;
                    composerComponent.bannerCallback = bannerCallback;
                    composerComponent.style = style;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _1JA composer;
                    // When both a banner controller and a tagged batch are present, the composer
                    // is wrapped in DeltaBannerComposerComponent. Unlike the banner itself, this
                    // wrapper does not test hostFragment, so it can receive null.
                    if (bannerController != null && taggedDeltaBatch != null) {
                        Fragment hostFragment = this.hostFragment;
                        DeltaBannerComposerComponent bannerComposer = new DeltaBannerComposerComponent();
                        composer = bannerComposer;
                        bannerComposer.composer = composerComponent;
                        bannerComposer.controller = bannerController;
                        bannerComposer.taggedDeltaBatch = taggedDeltaBatch;
                        bannerComposer.fragment = hostFragment;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        composer = composerComponent;
                    }
                    // An action item of type 5, with reply info present, returns the composer as
                    // it is, with no container. Type 5 without reply info falls through to the
                    // checks below.
                    if (actionDispatcher.getOrNull(ThreadReplyInfo.class) != null && ((ActionItem) actionDispatcher.get(ActionItem.class)).type == 5) {
                        component = composer;
                    } else {
                        ActionItem currentItem = (ActionItem) actionDispatcher.get(ActionItem.class);
                        // An action item of type 41 whose dialog params hold a PromptActionValue
                        // replaces the composer entirely with a PromptActionComponent. Every other
                        // case, including type 41 without such a value, ends in the container.
                        if (currentItem.type == 41) {
                            DialogParams itemParams = currentItem.dialogParams;
                            if (itemParams != null) {
                                Object value = itemParams.getValues().get(PromptActionValue.KEY);
                                if (value instanceof PromptActionValue) {
                                    PromptActionValue promptActionValue = (PromptActionValue) value;
                                    if (promptActionValue != null) {
                                        PromptAction action = promptActionValue.action;
                                        Context context = this.componentContext.A0B;
                                        FbUserSession promptSession = this.userSession;
                                        MigColorScheme scheme = this.colorScheme;
                                        String title;
                                        // The title is read from whichever of the five
                                        // PromptAction subtypes this is. Any other subtype throws
                                        // instead of rendering.
                                        if (action instanceof TextPromptAction) {
                                            title = ((TextPromptAction) action).data.title;
                                        } else if (action instanceof ImagePromptAction) {
                                            title = ((ImagePromptAction) action).data.title;
                                        } else if (action instanceof LinkPromptAction) {
                                            title = ((LinkPromptAction) action).data.title;
                                        } else if (action instanceof CardPromptAction) {
                                            title = ((CardPromptAction) action).data.title;
                                        } else {
                                            if (!(action instanceof MediaPromptAction)) {
                                                throw CoroutineUtils.noWhenBranchMatched();
                                            }
                                            title = ((MediaPromptAction) action).data.title;
                                        }
                                        // Only one of card, isImage and media is set, depending on
                                        // the subtype; text and link actions set none of them. For
                                        // example, an ImagePromptAction gives card null, isImage
                                        // true and media null.
                                        PromptCard card = action instanceof CardPromptAction ? ((CardPromptAction) action).data : null;
                                        boolean isImage = action instanceof ImagePromptAction;
                                        PromptMedia media = action instanceof MediaPromptAction ? ((MediaPromptAction) action).data : null;
                                        PromptActionClickHandler clickHandler = new PromptActionClickHandler(context, action, this);
                                        ComposerEventHandler eventHandler = ComposerEventHandler.create(composerContext, 36);
                                        ArgChecks.checkNotNull(promptSession, scheme, title);
                                        PromptActionComponent promptComponent = new PromptActionComponent();
                                        component = promptComponent;
                                        promptComponent.userSession = promptSession;
                                        promptComponent.colorScheme = scheme;
                                        promptComponent.title = title;
                                        promptComponent.card = card;
                                        promptComponent.isImage = isImage;
                                        promptComponent.media = media;
                                        promptComponent.clickHandler = clickHandler;
                                        promptComponent.eventHandler = eventHandler;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Leaves the labelled block, skipping the container but
                                        // not the bookkeeping that follows.
                                        break build;
                                    }
                                }
                            }
                        }
                        // Falls back to the panel's dialog params when the action item has none
                        DialogParams wrapperParams = ((ActionItem) actionDispatcher.get(ActionItem.class)).dialogParams;
                        HeterogeneousMap wrapperValues;
                        // Example: an action item without dialog params and a panel whose params
                        // carry requestCode 12 give a container with the panel's values and 12.
                        // With neither, both the values and the request code stay null.
                        if (wrapperParams == null && (wrapperParams = ((ComposerPanelState) actionDispatcher.get(ComposerPanelState.class)).dialogParams) == null) {
                            wrapperValues = null;
                        } else {
                            requestCode = wrapperParams.requestCode;
                            wrapperValues = wrapperParams.getValues();
                        }
                        WrapperConfig config = this.wrapperConfig;
                        // The container gets the composer, wrapped or not, together with
                        // wrapperConfig and whatever values and request code were found.
                        component = new ComposerContainerComponent(composer, config, wrapperValues, requestCode);
                    }
                } else {
                    // AI prompt branch: shows the draft text from the composer data state, with
                    // submit and dismiss handlers built on the composer context, and uses the same
                    // colour rule as the composer path.
                    CharSequence text = ((ComposerDataWrapper) actionDispatcher.get(ComposerDataWrapper.class)).state.text;
                    ColorSchemeLayout colorSchemeLayout = (ColorSchemeLayout) actionDispatcher.get(ColorSchemeLayout.class);
                    ColorResolver colorResolver = colorSchemeLayout.colorResolver;
                    Number overrideColor = colorSchemeLayout.overrideColor;
                    int color = overrideColor != null ? overrideColor.intValue() : colorResolver.resolveColor(LazyMode.SEVEN);
                    FbUserSession session = this.userSession;
                    MigColorScheme scheme = this.colorScheme;
                    StickerCapabilityChecker submitHandler = new StickerCapabilityChecker(composerContext, this, 6);
                    StickerCapabilityChecker dismissHandler = new StickerCapabilityChecker(composerContext, this, 7);
                    Checks.checkNotNullParams(1, session, text, scheme);
                    AiPromptComponent promptComponent = new AiPromptComponent();
                    component = promptComponent;
                    promptComponent.userSession = session;
                    promptComponent.text = text;
                    promptComponent.colorScheme = scheme;
                    promptComponent.color = color;
                    promptComponent.submitHandler = submitHandler;
                    promptComponent.dismissHandler = dismissHandler;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                // Construction is left entirely to the superclass, but the bookkeeping after the
                // block still runs.
                component = super.createComponent(fbUserSession, capabilities, actionDispatcher, composerContext);
            }
        }
        // Recorded for every branch. QuickReplyState, ComposerLoggerSource and the media tray
        // state are read here with get even when the branch above never used them.
        this.currentMode = mode;
        this.composerDataState = ((ComposerDataWrapper) actionDispatcher.get(ComposerDataWrapper.class)).state;
        this.hasLoggerContent = ComposerLoggerSource.isActive((ComposerLoggerSource) actionDispatcher.get(ComposerLoggerSource.class));
        ReplySuggestions suggestions = ((QuickReplyState) actionDispatcher.get(QuickReplyState.class)).suggestions;
        boolean hasSuggestions;
        // True only when the suggestions object is non-null and its item list is non-null and not
        // empty. For example, suggestions with an empty list give false.
        if (suggestions != null) {
            List items = suggestions.items;
            hasSuggestions = items != null && !items.isEmpty();
        } else {
            hasSuggestions = false;
        }
        this.hasReplySuggestions = hasSuggestions;
        this.mediaTrayExpanded = ActionDispatcher.getMediaTrayState(actionDispatcher).expanded;
        return component;
    }

    /**
     * Passes every argument unchanged to the superclass and does no other work of its own.
     */
    public ThreadViewComponentHost(Fragment fragment, FbUserSession fbUserSession, FbUserSession viewerSession, _1Vl componentContext,
            LithoView lithoView, ThreadKey threadKey, WrapperConfig wrapperConfig, ThreadDataSource threadDataSource,
            ThreadViewState threadViewState, ActionParams actionParams, Emoji emoji, ThreadFlagsProvider threadFlagsProvider,
            SectionFactory sectionFactory, ThreadViewOptions options, ThreadViewLogger logger, ComposerStore composerStore,
            ComposerButton composerButton, Integer composerVariant, DeferredValue deferredValue, DeferredValue otherDeferredValue,
            Function0 overlayStateProvider, Function0 callback, float scale, int inputType,
            boolean isEnabled, boolean isVisible, boolean isFocused, boolean isEditable, boolean isExpanded,
            boolean isCompact, boolean isAnimated, boolean isEmbedded, boolean isSecure) {
        super(fragment, fbUserSession, viewerSession, componentContext, lithoView, threadKey, wrapperConfig, threadDataSource,
                threadViewState, actionParams, emoji, threadFlagsProvider, sectionFactory, options, logger, composerStore,
                composerButton, composerVariant, deferredValue, otherDeferredValue, overlayStateProvider, callback, scale,
                inputType, isEnabled, isVisible, isFocused, isEditable, isExpanded, isCompact, isAnimated, isEmbedded, isSecure);
    }
}
