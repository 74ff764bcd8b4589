/*
 * Builds the component tree for a voice card from the session view model, the card configuration
 * and several optional state flows. Each hook result, such as the session pair, the expanded and
 * animated flags, resolved flow values and remembered sizes, is taken inside an
 * openScope/closeScope pair with a fixed key. These values then choose between a list layout and a
 * single-page layout, with fade transitions keyed to whichever one is shown. Avatar or image
 * content, transcripts, actions and a bottom section are nested into ComponentResult containers
 * under an optional gradient, a header and an expanded-only transcription block. shouldShowAction
 * gates the action slots in both the content-type switch and the text-slot check.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.RadialGradient;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleRegistry;

import com.meta.metaai.voicecard.core.impl.ui.litho.VoiceCardBotTranscriptionComponentV3;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;

/**
 * Holds its inputs in public fields that render reads directly, so every field render dereferences
 * (viewState, cardConfig, host and the rest) must be set before rendering; itemsState and
 * transcriptionState are the only inputs with null handling in render.
 */
public final class VoiceCardLayout extends BaseComponent {
    /**
     * Passed unchanged to the list-layout ClickHolder and to the list event lambda.
     */
    public AgentContext handler;
    /**
     * Passed to the list layout and used as the model of the header section.
     */
    public TitleProvider host;
    /**
     * Given to the feedback row and to the expanded transcription block.
     */
    public TranscriptionModel transcriptionModel;
    /**
     * Supplies uiStateFlow for the session hook, connectionState for avatar and gradient
     * components, and sessionFlags for shouldShowAction.
     */
    public VoiceSessionViewModel viewState;
    public MessageEventListener interactionHelper;
    public CardConfig cardConfig;
    public Function0 dismissCallback;
    /**
     * May be null: render then resolves a default flow instead, and the FlowBinder for cards is
     * bound to this field as it stands.
     */
    public MutableStateFlow itemsState;
    /**
     * Whether this flow has a value decides the preamble mode, which changes padding, alignment,
     * scroll wrapping and the bottom section; a null flow resolves to a default action.
     */
    public MutableStateFlow transcriptionState;
    /**
     * Resolved to a float that scales the card height between 48 and 100 percent.
     */
    public MutableStateFlow progressState;
    /**
     * Combined with the focused-mode check: when both hold, the avatar or image content is dropped
     * after it is built.
     */
    public boolean isAttached;
    /**
     * Forces the card height to 100 percent, marks the avatar as expanded, and picks the compact
     * inline background.
     */
    public boolean isCompact;
    public boolean hasHeader;

    /**
     * Builds two animation builders under the default key type: the disappearing key fades alpha
     * to 0 with duration 100 and shrinks scale to 0.85 with 200, while the appearing key grows
     * scale from 0.85 with 150 and fades alpha in from 0 with 250; render calls it with the two
     * layout keys swapped depending on which layout is shown.
     */
    public static final FadeTransition createFadeTransition(String appearingKey, String disappearingKey) {
        AnimationBuilder[] builders = new AnimationBuilder[2];
        TransitionKeyType keyType = AnimationFactory.DEFAULT_KEYS;
        AnimationBuilder disappearing = AnimationFactory.create(keyType, disappearingKey);
        builders[0] = disappearing;
        AnimatedProperty alpha = AnimatedProperties.ALPHA;
        // Each property is selected with animate, given its end value, then given its interpolator
        // and duration, before the next property is selected on the same builder; keeping this
        // order pairs each timing with its property.
        disappearing.animate(alpha);
        disappearing.disappearTo(0.0F);
        SessionStateUtils.setAnimator(new LinearInterpolator(), disappearing, 100);
        AnimatedProperty scale = AnimatedProperties.SCALE;
        disappearing.animate(scale);
        disappearing.disappearTo(0.85F);
        SessionStateUtils.setAnimator(new LinearInterpolator(), disappearing, 200);
        AnimationBuilder appearing = AnimationFactory.create(keyType, appearingKey);
        builders[1] = appearing;
        appearing.animate(scale);
        appearing.appearFrom(0.85F);
        SessionStateUtils.setAnimator(new LinearInterpolator(), appearing, 150);
        appearing.animate(alpha);
        appearing.appearFrom(0.0F);
        SessionStateUtils.setAnimator(new LinearInterpolator(), appearing, 250);
        return AnimationFactory.createTransition(builders);
    }

    /**
     * Reads all hook state first, derives layout flags from it, then builds content, the
     * transitions and the nested containers; the returned ComponentResult fills full height and
     * reports size changes through a listener.
     */
    @Override
    public Component render(ComponentContext c) {
        VoiceSessionViewModel state = this.viewState;
        MutableStateFlow uiStateFlow = state.uiStateFlow;
        MutableStateFlow preambleFlow = this.transcriptionState;
        // This flag, not the resolved preamble model, drives most branches below; the model is
        // only used together with non-empty tool items.
        boolean hasPreambleFlow = CollectionFactory.hasValue(preambleFlow);

        // Every hook runs under its own scope key so its state stays stable across renders.
        c.openScope(1036387422, 0);
        Boolean hasPreambleFlowKey;
        ModelPair session;
        try {
            // The session pair is produced with uiStateFlow and the preamble flag as keys; item
            // and details below come from its controller and model.
            SnapshotLambda initializer = new SnapshotLambda(3, uiStateFlow, hasPreambleFlow);
            hasPreambleFlowKey = hasPreambleFlow;
            Object[] sessionKeys = {uiStateFlow, hasPreambleFlowKey};
            session = (ModelPair) SessionProducers.produce(c, initializer,
                    new SnapshotProducer(null, uiStateFlow, hasPreambleFlow), sessionKeys);
        } finally {
            c.closeScope();
        }
        ThreadItem2 item = session.controller;
        ModelData details = session.model;

        c.openScope(1036387423, 0);
        Object[] noKeys;
        MutableStateHolder2 isExpandedState;
        try {
            // Both state holders are remembered with an empty key array; their initial values come
            // from lookups on this component with separate case numbers.
            ActionLookup initialExpanded = ActionLookup.newInstance(this, 68);
            noKeys = EmptyKeys.NONE;
            isExpandedState = ResultWrapper.remember(c, initialExpanded, noKeys);
        } finally {
            c.closeScope();
        }
        c.openScope(1036387424, 0);
        MutableStateHolder2 isAnimatedState;
        try {
            isAnimatedState = ResultWrapper.remember(c, ActionLookup.newInstance(this, 67), noKeys);
        } finally {
            c.closeScope();
        }
        c.openScope(1036387425, 0);
        VoiceSessionStatus botStatus;
        try {
            botStatus = item.status;
            Object[] statusKeys = {botStatus};
            // The effect is keyed on the bot status and receives both state holders and the item,
            // so a status change is what reruns it.
            EffectRunner.run(c, new EffectCallback(21, isAnimatedState, isExpandedState, item), statusKeys);
        } finally {
            c.closeScope();
        }

        boolean wasAnimated = StateUtils.readBoolean(isAnimatedState);
        ComponentBox scopedBox = Defaults.EMPTY_BOX;
        boolean avatarEnabled = true;
        // The avatar animation is turned off only when the animated flag is already set and the
        // status equals the ambient status instance; any other status keeps it on.
        if (wasAnimated && botStatus.equals(AmbientSessionStatus.INSTANCE)) {
            avatarEnabled = false;
        }

        c.openScope(1036387426, 0);
        float progress;
        try {
            progress = CoroutineUtils.toFloat(FlowStates.resolveFlow(c, this.progressState));
        } finally {
            c.closeScope();
        }

        c.openScope(1036387427, 0);
        List cardItems;
        try {
            MutableStateFlow itemsFlow = this.itemsState;
            // A null items field resolves the default flow, so resolveFlow never receives null
            // here; the cast assumes the flow holds a List.
            cardItems = (List) FlowStates.resolveFlow(c, itemsFlow == null ? Defaults.DEFAULT_FLOW : itemsFlow);
        } finally {
            c.closeScope();
        }

        c.openScope(1036387428, 0);
        ActionModel preambleModel;
        try {
            // Same null fallback as for items, with a default action flow.
            preambleModel = (ActionModel) FlowStates.resolveFlow(c, preambleFlow == null ? Defaults.DEFAULT_ACTION : preambleFlow);
        } finally {
            c.closeScope();
        }

        c.openScope(1036387429, 0);
        CardConfig config;
        List toolItems;
        try {
            // config is assigned inside this key array and is reused further down for the title,
            // padding and background choices, so it must stay assigned before those reads; the
            // tool list is recomputed when the preamble flag, details, showUserTranscript or
            // hasTitle change.
            Object[] toolKeys = {hasPreambleFlowKey, details, (config = this.cardConfig).showUserTranscript, config.hasTitle};
            toolItems = (List) SpacingFactory.remember(c, new SessionCheckFactory(6, details, this, hasPreambleFlow), toolKeys);
        } finally {
            c.closeScope();
        }

        // A preamble needs both a resolved model and at least one tool item; otherwise both finals
        // are null and the tool-call list is never built.
        boolean hasPreamble = preambleModel != null && !toolItems.isEmpty();
        ActionModel finalPreambleModel = hasPreamble ? preambleModel : null;
        List        finalToolItems     = hasPreamble ? toolItems : null;

        boolean hasCards     = SessionStateUtils.hasAnyItems(cardItems);
        SessionMode mode     = item.mode;
        // Any non-null mode picks the custom mode; without a mode, cards pick single mode and no
        // cards the default mode.
        Integer layoutMode   = mode != null
                ? LazyMode.MODE_CUSTOM
                : (hasCards ? LazyMode.MODE_SINGLE : LazyMode.MODE_DEFAULT);
        // isSingle is true only for the default mode, e.g. no mode and no cards; with a mode or
        // cards it is false.
        boolean isSingle     = RuntimeHelpers.isSameValue(layoutMode, LazyMode.MODE_DEFAULT);
        boolean isFocused    = SessionModes.isFocused(mode, hasCards);

        // Without a preamble flow the value above is replaced by hasCards, so for no mode and no
        // cards isSingle becomes false and the list slot can still show.
        if (!hasPreambleFlow) isSingle = hasCards;

        // The content type decides whether the list layout may be shown.
        boolean actionsHidden = StateUtils.readBoolean(isExpandedState);
        boolean slotVisible;

        // The switch uses the enum's declaration order: ordinal 0 follows the small flag, ordinals
        // 1 and 3 use shouldShowAction, and every other ordinal hides the slot, so reordering
        // ContentType constants changes this result.
        switch (item.contentType.ordinal()) {
            case 0: {
                slotVisible = this.cardConfig.isSmall;
                break;
            }
            case 1: case 3: {
                slotVisible = this.shouldShowAction(item, actionsHidden);
                break;
            }
            default:
                slotVisible = false;
                break;
        }

        // This check runs for every content type, unlike the switch, so the text slot can be on
        // while the tool slot is off.
        boolean isTextVariant = this.shouldShowAction(item, StateUtils.readBoolean(isExpandedState));
        boolean showTextSlot  = isTextVariant && !isSingle;
        // When isSingle holds both slots are off and the single-page layout is built.
        boolean showToolSlot  = slotVisible  && !isSingle;

        boolean isPeek = item.isCollapsed;
        // A full card grows with progress: progress 0.5 gives 0.5 × 52 + 48 = 74, progress 1 gives
        // 100, and zero or negative progress stays at 48; a collapsed item or compact card uses
        // 100 directly. The value is later used as a height percent.
        float cardH = !isPeek && !this.isCompact
                ? progress > 0.0f ? progress * 52.0f + 48.0f : 48.0f
                : 100.0f;

        c.openScope(1036387430, 0);
        long packedSize;
        try {
            Object[] modeKeys = {mode};
            // The remembered size is keyed on the mode and is only used as the width of the
            // custom-mode indicator box when the mode is not active.
            packedSize = ((Dimension2) SpacingFactory.remember(c, new SizeCallback(mode, c, 67), modeKeys)).value;
        } finally {
            c.closeScope();
        }

        boolean compact;
        boolean isExpanded;
        // Compact or collapsed cards are treated as expanded; otherwise only a display mode equal
        // to the single mode counts, compared with == as in the other mode checks.
        if (!(compact = this.isCompact) && !isPeek) {
            Integer pageMode = item.displayMode;
            Integer singleMode = LazyMode.MODE_SINGLE;
            isExpanded = false;
            if (pageMode == singleMode) {
                isExpanded = true;
            }
        } else {
            isExpanded = true;
        }

        // These scopes are only closed here when the hook fails.
        c.openScope(1036387431, 0);
        int avatarSize;
        try {
            Object[] sizeKeys = {isExpanded, showToolSlot};
            // The avatar size is recomputed when the expanded flag or the tool-slot flag changes.
            avatarSize = AnimationFinisher.computeInt(c, new CountCallback(this, 5, showToolSlot, isExpanded), sizeKeys);
        } catch (Throwable error) {
            c.closeScope();
            throw error;
        }

        c.openScope(2063239089, 0);
        ValueSlot transcriptSlot;
        try {
            // Remembered once with an empty key array and later handed to the inline user
            // transcript as its scroll slot.
            transcriptSlot = (ValueSlot) SpacingFactory.remember(c, ConfigSupplier.forCase(81), new Object[0]);
        } finally {
            c.closeScope();
        }

        c.openScope(2063239090, 0);
        AnimatorController callbackHolder;
        try {
            // The callback holder feeds the leading-icon padding and the action holder built next.
            callbackHolder = ViewHelpers.createCallbackHolder(c, ConfigSupplier.forCase(80));
        } catch (Throwable error) {
            c.closeScope();
            throw error;
        }

        c.openScope(2063239091, 0);
        ActionHolder actionHolder;
        try {
            // The action holder is used by the list-layout ClickHolder and by the scroll wrapper
            // in the single-page layout.
            actionHolder = (ActionHolder) SpacingFactory.remember(c, new SwitchLambda4(callbackHolder, 81), new Object[0]);
        } finally {
            c.closeScope();
        }

        boolean hideAvatar = this.isAttached && isFocused;

        String title = config.title;
        RootBox root;
        Component content;
        // A non-null title is used as an image URL: the content becomes a centered column holding
        // one 100dp square, center-cropped image, with a cache strategy from the display-scaled
        // value of 100.
        if (title != null) {
            int heroNonRetina = DisplayUtils2.scaleToDisplay(ProviderFactory.resolveDisplay(c.componentContext.androidContext), 100.0F);
            Alignment3 dj = Alignment3.CENTER;
            root = ComponentBox.ROOT;
            ComponentBox imageRowBox = FlexUtils.alignSelf(BoxUtils.withPaddingTop(root, Dimension2.of(Clock4.defaultSize())), dj);
            ArrayList sectionChildren = CollectionFactory.createArrayList();

            ImageSource k = ImageSourceFactory2.fromUrl(title, null);

            CacheStrategy classicMediumSpacing = CacheStrategy.of(heroNonRetina);
            long imageDp = Clock4.dp(100);
            ComponentBox imageBox = BoxUtils.withHeight(BoxUtils.withWidth(root, imageDp), imageDp);
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

            sectionChildren.add(new DrawableFilterComponent(
                    null, null, null,
                    scaleType, null, classicMediumSpacing, k,
                    null,
                    imageBox,
                    "VoiceCardBottomSheetComponent",
                    0, false, true, false));
            content = new ColumnComponent(imageRowBox, null, null, null, null, dj, null, null, null, sectionChildren, false);
        } else {
            // Here "paused" only means the list slot is off; it chooses the avatar padding and the
            // size of the alternate layout box.
            boolean isPaused = !showToolSlot;

            MutableStateFlow avatarState = state.connectionState;
            root = ComponentBox.ROOT;
            // Sizes in this file are passed as the raw bit pattern of a double, so integer sizes
            // are widened to double and converted before being wrapped.
            long avatarPackedSize = Double.doubleToRawLongBits(avatarSize);
            ComponentBox minWidth1 = BoxUtils.withWidth(root, avatarPackedSize);
            Float zero = 0.0F;

            ComponentBox base = FlexUtils.flex(minWidth1, null, zero, zero, null);

            // Avatar padding in dp: 12 when small, 24 otherwise
            if (isPaused) {
                int avatarDp = this.cardConfig.isSmall ? 12 : 24;

                long avatarPacked = Double.doubleToRawLongBits(avatarDp);
                base = BoxUtils.withPadding(base, Dimension2.of(avatarPacked), Dimension2.of(avatarPacked));
            }
            CardConfig avatarConfig = this.cardConfig;
            // With a leading icon the box is flexed again with a zero dp value and wrapped in
            // padding from a callback built on the callback holder.
            if (avatarConfig.hasLeadingIcon) {
                ComponentBox private16 = FlexUtils.flex(base, null, zero, ProviderFactory.zeroDp(), null);
                base = ComponentPadding.withPadding(private16, UnifiedCallback.create(callbackHolder, this, 38));
            }
            // Exactly one avatar component is built: the alternate layout wins over the bot
            // layout, and BotReply is the fallback when neither flag is set.
            if (avatarConfig.useAltLayout) {
                ComponentBox animatedBox;
                if (isPaused) {
                    // With the list slot off, the alternate avatar gets a 240 by 180 box padded
                    // with the default spacing; otherwise its box is sized from the avatar size.
                    ComponentBox right1 = BoxUtils.width(BoxUtils.height(base, Clock4.dp(240)), Clock4.dp(180));
                    long maxWidth1 = SpacingFactory.getDefaultSpacing();
                    animatedBox = BoxUtils.withPadding(right1, Dimension2.of(maxWidth1), Dimension2.of(maxWidth1));
                } else {
                    animatedBox = UiFactory.applyLongPair(base, avatarPackedSize);
                }

                MutableStateFlow transcriptionFlow = this.viewState.connectionState;
                AnimatedStatus iv = new AnimatedStatus(0);
                content = iv;
                iv.status    = botStatus;
                iv.flow      = transcriptionFlow;
                iv.alpha     = 0.0f;
                iv.isEnabled = avatarEnabled;
                iv.box       = animatedBox;
            } else if (avatarConfig.useBotLayout) {
                MutableStateFlow sFlow = this.viewState.connectionState;
                boolean resolvedShowGradient;
                // The gradient flag is true only on small cards whose current uiStateFlow value
                // has TEXT_NULL content; this reads the flow's live value and casts it, rather
                // than using the produced item.
                if (avatarConfig.isSmall) {
                    ContentType type = ((ThreadItem2) uiStateFlow.getValue()).contentType;
                    ContentType textNull = ContentType.TEXT_NULL;
                    resolvedShowGradient = true;
                    if (type != textNull) {
                        resolvedShowGradient = false;
                    }
                } else {
                    resolvedShowGradient = false;
                }
                StatusRow n = new StatusRow();
                content = n;
                n.status = botStatus;
                n.flow = sFlow;
                n.isOutgoing = resolvedShowGradient;
                n.box = base;
            } else {
                BotReply tav = new BotReply();
                content = tav;
                tav.status = botStatus;
                tav.flow = avatarState;
                tav.box = base;
            }
        }

        c.openScope(2063239092, 0);
        try {
            // The layout fade always makes the shown layout appear and the other disappear: list
            // slot on means the list key appears, otherwise the single-page key appears.
            FadeTransition layoutTransition = showToolSlot
                    ? createFadeTransition("FADE_LIST_LAYOUT", "FADE_SINGLE_PAGE_LAYOUT")
                    : createFadeTransition("FADE_SINGLE_PAGE_LAYOUT", "FADE_LIST_LAYOUT");
            TransitionSet[] transitions = new TransitionSet[2];
            transitions[0] = layoutTransition;
            AnimationBuilder[] transcriptBuilders = new AnimationBuilder[1];
            // User transcripts fade alpha from and to 0 with duration 150; the same key is looked
            // up on the transcript row so this transition applies to it.
            AnimationBuilder transcriptBuilder = AnimationFactory.create(AnimationFactory.DEFAULT_KEYS, "FADE_USER_TRANSCRIPTIONS");
            transcriptBuilders[0] = transcriptBuilder;
            transcriptBuilder.animate(AnimatedProperties.ALPHA);
            transcriptBuilder.appearFrom(0.0F);
            transcriptBuilder.disappearTo(0.0F);
            SessionStateUtils.setAnimator(new LinearInterpolator(), transcriptBuilder, 150);
            transitions[1] = AnimationFactory.createTransitionSet(transcriptBuilders);
            EventLogger13.apply(c, AnimationFactory.createTransition(transitions));
        } finally {
            c.closeScope();
        }

        // Content is cleared after being built, so in the list layout the ClickHolder receives
        // null and in the single-page layout nothing is added for it.
        if (hideAvatar) {
            content = null;
        }

        ComponentBox private24 = ViewStyles.withSizeListener(BoxUtils.withHeightPercent(root, 100.0F), new SizeListener(this, 75));

        ArrayList builder = CollectionFactory.createArrayList();
        // cardH from above sets this inner box's height percent.
        ComponentBox private28 = BoxUtils.withHeightPercent(root, cardH);

        ArrayList row129 = CollectionFactory.createArrayList();
        ComponentContext2 vl1;
        Context ctx2 = (vl1 = c.componentContext).androidContext;

        ContentType contentType = item.contentType;
        ContentType var50 = ContentType.VOICE;
        // The gradient layer is added only for VOICE content with showGradient set, and it goes
        // first in the row so the card content follows it.
        if (CollectionFactory.isEqual(contentType, var50)
                && this.cardConfig.showGradient) {

            VoiceSessionViewModel gradientState = this.viewState;
            MutableStateFlow bgFlow = gradientState.uiStateFlow;
            MutableStateFlow fgFlow = gradientState.connectionState;
            RadialGradient gradient = GradientView.defaultGradient;

            GradientCanvas v1 = new GradientCanvas(ctx2, null);
            // The canvas starts with unit opacity, scales and gradient values, default colors and
            // a fresh layer for each offset, scale and glow field.
            v1.random = new Random();
            v1.opacity = 1.0f;
            ((GradientView) v1).scaleX = 1.0f;
            v1.scaleY = 1.0f;
            v1.colorTransforms = GradientDefaults.colors();
            v1.colorGradient = 1.0f;
            v1.alphaFilter = 1.0f;
            v1.offsetX = GradientDefaults.newLayer();
            v1.offsetY = GradientDefaults.newLayer();
            v1.scaleFactor = GradientDefaults.newLayer();
            v1.thumb = GradientDefaults.newLayer();
            v1.track = GradientDefaults.newLayer();
            v1.glow = GradientDefaults.newLayer();
            v1.glowColor = GradientDefaults.newLayer();

            ViewHolderState fcy1 = new ViewHolderState();
            fcy1.view = CoroutineUtils.wrap(v1);
            // The view's dimension callback is a holder that wraps the same view.
            v1.onDimensionsChanged = fcy1;

            // A new lifecycle registry is created with the canvas as its owner and stored as both
            // its registry and its lifecycle owner.
            v1.lifecycleOwner = v1.lifecycleRegistry = new LifecycleRegistry(v1);

            ComponentBox private29 = FlexUtils.fill(BoxUtils.withHeightPercent(root, 100.0F));

            // RadialGlow gets the ui flow as background, the connection flow as foreground, and
            // the configured canvas as overlay, filling full height.
            RadialGlow tax = new RadialGlow();
            tax.backgroundFlow = bgFlow;
            tax.foregroundFlow = fgFlow;
            tax.overlayView = v1;
            tax.box = private29;
            row129.add(tax);
        }

        ComponentBox private36 = FlexUtils.flex(root, null, ProviderFactory.zeroDp(), null, null);
        boolean expandedLayout;
        long bottomPadding;
        // expandedLayout is assigned in the condition only when the preamble flag is true; the
        // else branch assigns it otherwise, so it always ends up equal to config.expanded. Padding
        // is 100dp for preamble plus expanded, 50dp for expanded alone, else the default spacing.
        if (hasPreambleFlow && (expandedLayout = config.expanded)) {
            bottomPadding = Clock4.dp(100);
        } else {
            expandedLayout = config.expanded;
            bottomPadding = expandedLayout ? Clock4.dp(50) : SpacingFactory.getDefaultSpacing();
        }
        ComponentBox private50 = BoxUtils.paddingBottom(private36, Dimension2.of(bottomPadding));
        // Preamble cards align their content to the start; others center it.
        Alignment2 var51 = hasPreambleFlow ? Alignment2.FLEX_START : Alignment2.CENTER;

        ArrayList row144 = CollectionFactory.createArrayList(); // page items

        TransitionKeyType keyType;
        // List layout: the footer is shown only when the text slot is on as well, and the box is
        // looked up under the list transition key so the fade targets it.
        if (showToolSlot) {
            ListFooter footer = showTextSlot ? item.listFooter : null;
            ComponentBox private54 = hasPreambleFlow ? Defaults.CENTER_BOX : root;
            keyType = TransitionKeyType.LOCAL;
            ComponentBox keyedBox = ContainerUtils.lookupLayout(vl1, root, "FADE_LIST_LAYOUT");
            long listMargin = Clock4.smallSpacing();
            ComponentBox layouted = BoxUtils.withMargin(keyedBox, Dimension2.of(listMargin), Dimension2.of(listMargin))
                    .then(private54);
            CardConfig listConfig = this.cardConfig;
            boolean showUserTranscript = listConfig.isRedesigned;
            // Redesigned or small cards get medium insets; other cards use the NO_CLICK value as
            // their padding box.
            ComponentBox innerPad = showUserTranscript
                    ? BoxUtils.withInsets(root, Dimension2.of(Clock4.mediumSpacing()), ViewHelpers2Kt.getZeroDimension())
                    : listConfig.isSmall
                            ? BoxUtils.withInsets(root, Dimension2.of(Clock4.mediumSpacing()), ViewHelpers2Kt.getZeroDimension())
                            : ClickHolder.NO_CLICK;
            CardStyle styleContext = showUserTranscript ? CardStyle.REDESIGNED : CardStyle.DEFAULT;

            ActionLookup t7p = ActionLookup.newInstance(this, 69);
            ArrayList toolBlock = CollectionFactory.createArrayList();
            TitleProvider listHost = this.host;
            MessageEventListener listListener = this.interactionHelper;
            AgentContext listHandler = this.handler;
            ListEventLambda listEvents = new ListEventLambda(12, listHandler, listHost, listListener, t7p);
            ComponentBox noClick = ClickHolder.NO_CLICK;
            ConfigSupplier onScroll = ConfigSupplier.forCase(82);
            ComponentEventLambda onEvent = new ComponentEventLambda(this, 5);
            ConfigSupplier onLoad = ConfigSupplier.forCase(75);

            // The ClickHolder gets the action holder, the possibly null avatar content, the host,
            // listener and handler, the style and the remaining callbacks.
            toolBlock.add(new ClickHolder(actionHolder, listHandler, content, null, null, innerPad, null,
                    listHost, listListener, footer, styleContext, onScroll, t7p, onLoad, listEvents, onEvent, 3, true));

            row144.add(new ComponentResult(layouted, null, null, null, null, null, null, null, toolBlock, false));
        } else {
            SessionMode pageMode = item.mode;
            // pendingActive is true only for an ActiveMode not yet handled, and later forces
            // scroll wrapping.
            boolean minWidthDim = pageMode instanceof ActiveMode;
            boolean pendingActive = false;
            if (minWidthDim) {
                pendingActive = !((ActiveMode) pageMode).isHandled;
            }
            if (hasPreambleFlow) {
                // With a preamble flow, cards count only when the layout mode is single; a
                // non-null mode gives the custom mode, so cards present alongside a mode count as
                // none here.
                hasCards = layoutMode == LazyMode.MODE_SINGLE;
            }
            // True for VOICE content when user transcripts are enabled and a transcription string
            // exists, even an empty one.
            boolean isEmptyTranscript = CollectionFactory.isEqual(item.contentType, var50)
                    && this.cardConfig.showUserTranscript
                    && item.transcriptionText != null;
            // offset = 72dp when an active mode shows a transcript or text
            CharSequence pageText = item.text;
            boolean hasText = pageText != null && pageText.length() != 0;
            // Without a preamble flow, spacing is 72 for an active mode with transcript or text,
            // plus 32 on expanded cards: an active mode with text on an expanded card gives 104.
            // With a preamble flow it stays 0 and items are centered.
            float totalSpacing = 0.0f;
            Alignment2 alignItems;
            if (hasPreambleFlow) {
                alignItems = Alignment2.CENTER;
            } else {
                boolean singleMode = this.cardConfig.expanded;
                float base2 = singleMode ? 32.0f : 0.0f;
                if (minWidthDim && (isEmptyTranscript || hasText)) {
                    totalSpacing = 72.0f;
                }
                totalSpacing += base2;
                alignItems = Alignment2.FLEX_START;
            }

            // The first inset is 50dp on inline cards and the default spacing otherwise; the
            // second is the spacing computed above.
            ComponentBox private67 = BoxUtils.withInsets(
                    root,
                    Dimension2.of(
                        this.cardConfig.isInline
                            ? Clock4.dpFloat(50.0f)
                            : SpacingFactory.getDefaultSpacing()),
                    Dimension2.of(Double.doubleToRawLongBits(totalSpacing)));

            ArrayList pageItems =
                    CollectionFactory.createArrayList();

            if (content != null) {
                pageItems.add(content);
            }
            boolean showTranscriptContent = true;
            // With cards, a FlowBinder on the items field is added, and the transcript entry is
            // then shown only when the transcription is empty and the transcript title is
            // non-empty.
            if (hasCards) {
                MutableStateFlow aua1 = this.itemsState;
                FlowBinder t1 = new FlowBinder();
                t1.flow = aua1;
                pageItems.add(t1);
                String transcription = item.transcriptionText;
                if (transcription != null && transcription.length() != 0) {
                    showTranscriptContent = false;
                } else {
                    String botText = item.transcriptTitle;
                    if (botText == null || botText.length() == 0) {
                        showTranscriptContent = false;
                    }
                }
            }
            // Error modes never show transcript or error content from this block.
            if (showTranscriptContent && !(item.mode instanceof ErrorMode)) {
                ContentType pageType;
                BaseComponent entry;
                // Hidden transcripts and TEXT_NULL or VOICE_NULL content go to the error or status
                // branch; any other content may show the transcript title.
                if (!item.hideTranscript &&
                        (pageType = item.contentType) != ContentType.TEXT_NULL &&
                        pageType != ContentType.VOICE_NULL) {
                    CardConfig textConfig;
                    String botText;
                    // The title text needs a null transcription field, hasTitle set and a non-null
                    // title; if any fails nothing is added.
                    if (this.transcriptionState == null &&
                            (textConfig = this.cardConfig).hasTitle &&
                            (botText = item.transcriptTitle) != null) {

                        if (textConfig.expanded) {
                            TextTiming timing = item.timing;
                            boolean fadeIn = textConfig.fadeInText;
                            ColorToken color = ColorToken.TRANSCRIPT_TEXT;
                            TranscriptText taa = new TranscriptText();
                            entry = taa;
                            taa.text     = botText;
                            taa.animated = true;
                            taa.delayMs  = 250L;
                            taa.maxLines = 5;
                            taa.timing   = timing;
                            taa.fadeIn   = fadeIn;
                            taa.fontSize = 20.0f;
                            taa.color    = color;
                        } else if (textConfig.isInline) {
                            boolean streaming = textConfig.useStreamingTranscription;
                            TextTiming timing = item.timing;
                            if (streaming) {
                                StreamingTranscript tag = new StreamingTranscript();
                                entry = tag;
                                tag.text        = botText;
                                tag.timing      = timing;
                                tag.charDelayMs = 20L;
                            } else {
                                VoiceCardBotTranscriptionComponentV3 v3 = new VoiceCardBotTranscriptionComponentV3();
                                entry = v3;
                                v3.text        = botText;
                                v3.timing      = timing;
                                v3.charDelayMs = 20L;
                            }
                        } else {
                            TextTiming timing = item.timing;
                            boolean fadeIn = textConfig.fadeInText;
                            TranscriptText taa = new TranscriptText();
                            entry = taa;
                            taa.text     = botText;
                            taa.animated = true;
                            taa.delayMs  = 250L;
                            taa.maxLines = 5;
                            taa.timing   = timing;
                            taa.fadeIn   = fadeIn;
                            taa.fontSize = 20.0f;
                            taa.color    = null;
                        }
                        pageItems.add(entry);
                    }
                } else {
                    CardConfig errorConfig = this.cardConfig;
                    String errorMessage;
                    // A retry entry needs showSubtitle, a non-empty error message and fewer than
                    // 10 retries; at 10 retries the status row is used instead if enabled,
                    // otherwise nothing is added.
                    if (errorConfig.showSubtitle
                            && (errorMessage = item.errorMessage) != null
                            && errorMessage.length() > 0
                            && item.retryCount < 10) {
                        ActionCallback t7l = ActionCallback.create(item, this, 138);
                        LoadingStateComponent2 retry = new LoadingStateComponent2();
                        entry = retry;
                        retry.message = errorMessage;
                        retry.onRetry = t7l;
                        pageItems.add(entry);
                    } else if (errorConfig.useStatusRow) {
                        VoiceSessionStatus var128 = item.status;
                        ContentType var129 = item.contentType;
                        StatusLabel var91 = new StatusLabel();
                        entry = var91;
                        var91.status = var128;
                        var91.contentType = var129;
                        pageItems.add(entry);
                    }
                }
            }

            // When actions exist but are not expanded, a click pair goes in before the action row;
            // the row's expanded flag mirrors hasActions.
            ActionBundle choice = item.actions;
            if (choice != null) {
                boolean hasActions = item.hasActions;
                if (!hasActions) {
                    DispatchLambda8 t7r = DispatchLambda8.newInstance(this, 54);
                    DispatchLambda8 t7r1 = DispatchLambda8.newInstance(this, 55);
                    ClickPair rc = new ClickPair(0);
                    rc.clickHandler = t7r;
                    rc.longClickHandler = t7r1;
                    pageItems.add(rc);
                }
                DispatchLambda8 t7r = DispatchLambda8.newInstance(this, 56);
                ActionCallback t7l = ActionCallback.create(c, this, 137);
                ActionRow dji = new ActionRow();
                dji.isExpanded = hasActions;
                dji.actions = choice;
                dji.onClick = t7r;
                dji.onLongClick = t7l;
                pageItems.add(dji);
            }

            // Progress slot for the custom layout mode
            if (layoutMode == LazyMode.MODE_CUSTOM) {
                VoiceSessionViewModel voiceStates = this.viewState;
                SessionMode sessionMode = item.mode;
                if (sessionMode != null) {
                    // Non-active modes get the measured width; active ones keep the plain box
                    ComponentBox private73 = !(sessionMode instanceof ActiveMode)
                            ? BoxUtils.withWidth(root, packedSize)
                            : root;

                    ArrayList pageOverrides = CollectionFactory.createArrayList();
                    ComponentBox indicatorBox = BoxUtils.withPadding(root, Dimension2.of(Clock4.dpW()), Dimension2.of(Clock4.dpP()));
                    AvatarComponent indicator = new AvatarComponent();
                    indicator.state = voiceStates;
                    indicator.box = indicatorBox;
                    pageOverrides.add(indicator);
                    // The indicator is wrapped in its own container so its width can differ from
                    // the page content's.
                    pageItems.add(new ComponentResult(private73, null, null, null, null, null, null, null, pageOverrides, false));
                }
            }

            Component content3 = new ComponentResult(private67, null, null, null, null, alignItems, null, null, pageItems, false);
            boolean wrapInScroll = hasPreambleFlow;
            if (!wrapInScroll) {
                CardConfig scrollConfig = this.cardConfig;
                // && binds tighter than ||, so this is hasTitle and inline together, or a pending
                // active mode; e.g. a pending active mode on a non-inline card still wraps.
                wrapInScroll = scrollConfig.hasTitle && scrollConfig.isInline || pendingActive;
            }
            if (wrapInScroll) {
                ViewActionDispatchLambda kkr = new ViewActionDispatchLambda(actionHolder, 22);
                ComponentBox keyExtractor = hasPreambleFlow
                        ? Defaults.CENTER_BOX
                        : root;

                DispatchLambda8 arg9 = DispatchLambda8.newInstance(content3, 53);

                long arg12 = SpacingFactory.getDefaultSpacing();
                // The built page becomes the item of a list renderer, reached through a dispatch
                // lambda, with the action holder for view actions and the default spacing on both
                // ends.
                content3 = ListRenderer.create(
                        c,
                        keyExtractor,
                        null,
                        arg9,
                        kkr,
                        null,
                        null,
                        1,
                        arg12,
                        arg12,
                        false,
                        false,
                        true,
                        true,
                        true);
            }
            // keyType is set in both layout branches, so it is defined for the user transcript
            // lookup below.
            keyType = TransitionKeyType.LOCAL;
            ComponentBox var71 = ContainerUtils.lookupLayout(vl1, root, "FADE_SINGLE_PAGE_LAYOUT");
            PageContainer p = new PageContainer();
            p.content    = content3;
            p.fillHeight = hasPreambleFlow;
            p.box        = var71;
            // The page container fills its height only in preamble mode and is keyed under the
            // single-page transition key.
            row144.add(p);
        }

        // The bottom section is built for the single-page layout, or in any layout when a preamble
        // is present.
        if (!showToolSlot || hasPreamble) {
            int topSpacing = 0;
            Component bottomSection;
            if (hasPreamble) {
                // The tool-call list gets 20 padding on expanded cards and 0 otherwise.
                int listPadding = expandedLayout ? 20 : topSpacing;
                ToolCallList toolCallList = new ToolCallList();
                bottomSection = toolCallList;
                toolCallList.items = finalToolItems;
                toolCallList.model = finalPreambleModel;
                toolCallList.padding = listPadding;
            } else {
                boolean hasPreambleValue = true;
                ColorToken background;
                // Without a preamble flow, the background is fullscreen for expanded cards,
                // compact or normal inline for inline cards, else default; with a preamble flow it
                // is default.
                if (preambleFlow == null) {
                    hasPreambleValue = false;
                    if (expandedLayout) {
                        background = ColorToken.FULLSCREEN_BACKGROUND;
                    } else if (config.isInline) {
                        if (compact) {
                            background = ColorToken.COMPACT_INLINE_BACKGROUND;
                        } else {
                            background = ColorToken.INLINE_BACKGROUND;
                        }
                    } else {
                        background = ColorToken.DEFAULT_BACKGROUND;
                    }
                } else {
                    background = ColorToken.DEFAULT_BACKGROUND;
                }
                ComponentBox transcriptBase = BoxUtils.withWidthPercent(FlexUtils.fill(root), 100.0F);
                if (expandedLayout) {
                    // Top spacing is 32 on expanded cards, 12 when message actions show, else 0;
                    // expanded wins when both hold.
                    topSpacing = 32;
                } else if (config.showMessageActions) {
                    topSpacing = 12;
                }
                ComponentBox spacedBox = FlexUtils.withMarginTop(transcriptBase, Dimension2.of(Double.doubleToRawLongBits(topSpacing)));
                Alignment3 center = Alignment3.CENTER;
                ComponentBox transcriptBox = ViewStyles.withBackground(spacedBox, ColorResolver.resolve(c, background, null));
                ArrayList transcriptChildren = CollectionFactory.createArrayList();
                // The user transcript needs no preamble flow, VOICE content, showUserTranscript
                // and a non-null transcription.
                if (!hasPreambleValue && item.contentType == var50) {
                    CardConfig userConfig = this.cardConfig;
                    if (userConfig.showUserTranscript) {
                        String transcription = item.transcriptionText;
                        if (transcription != null) {
                            ComponentBox keyedBox = FlexUtils.alignSelf(
                                    ContainerUtils.lookupScopedLayout(vl1, root, keyType, "FADE_USER_TRANSCRIPTIONS"), center);
                            boolean inline = userConfig.isInline;
                            ComponentBox rowBox = BoxUtils.paddingTop(keyedBox, Dimension2.of(
                                    inline && !userConfig.expanded ? Clock4.transcriptPadding() : SpacingFactory.getDefaultSpacing()));
                            ArrayList rowChildren = CollectionFactory.createArrayList();
                            BaseComponent transcriptComponent;
                            // Inline transcripts scroll in the remembered slot over the chosen
                            // background; others show a single static 17-size line.
                            if (inline) {
                                TranscriptionLayout velocityConfig = new TranscriptionLayout();
                                transcriptComponent = velocityConfig;
                                velocityConfig.text       = transcription;
                                velocityConfig.scrollSlot = transcriptSlot;
                                velocityConfig.color      = background;
                            } else {
                                TranscriptText taa = new TranscriptText();
                                transcriptComponent = taa;
                                taa.text     = transcription;
                                taa.animated = false;
                                taa.delayMs  = 250L;
                                taa.maxLines = 1;
                                taa.timing   = null;
                                taa.fadeIn   = false;
                                taa.fontSize = 17.0f;
                                taa.color    = null;
                            }
                            rowChildren.add(transcriptComponent);
                            transcriptChildren.add(new ColumnComponent(rowBox, null, null, null, null, null, null, null, null, rowChildren,
                                    false));
                        }
                    }
                }
                CharSequence text = item.text;
                if (text != null && text.length() > 0) {
                    // Text padding is 16 when message actions show, else 0.
                    int textPadding = this.cardConfig.showMessageActions ? 16 : 0;
                    TextBlock textBlock = new TextBlock();
                    textBlock.text = text;
                    textBlock.padding = textPadding;
                    transcriptChildren.add(textBlock);
                }
                // The feedback row needs no preamble flow, VOICE content and showMessageActions,
                // and copies the item's playback and reaction flags.
                if (!hasPreambleValue) {
                    TranscriptionModel feedbackModel = this.transcriptionModel;
                    if (item.contentType == var50 && this.cardConfig.showMessageActions) {
                        boolean isPlaying = item.isPlaying;
                        boolean isPaused = item.isPaused;
                        boolean isLiked = item.isLiked;
                        boolean isDisliked = item.isDisliked;
                        boolean isShared = item.isShared;
                        long animationDuration = FeedbackRow.ANIMATION_DURATION;
                        FeedbackRow feedbackRow = new FeedbackRow();
                        feedbackRow.isPlaying = isPlaying;
                        feedbackRow.isPaused = isPaused;
                        feedbackRow.isLiked = isLiked;
                        feedbackRow.isDisliked = isDisliked;
                        feedbackRow.isShared = isShared;
                        feedbackRow.model = feedbackModel;
                        transcriptChildren.add(feedbackRow);
                    }
                }
                bottomSection = new ComponentResult(transcriptBox, null, null, null, center, null, null, null, transcriptChildren, false);
            }
            row144.add(bottomSection);
        }

        // Nesting from inside out: page items go in the padded, aligned row, that row follows the
        // optional gradient inside the card-height box, and that box is the first child of the
        // outer list.
        row129.add(new ComponentResult(private50, null, null, null, null, var51, null, null, row144, false));
        builder.add(new ComponentResult(private28, null, null, null, null, null, null, null, row129, false));

        // The header follows the card body unless the item hides it, and clicks on it go to a
        // lookup on this component.
        if (!item.isHeaderHidden) {
            TitleProvider cardView = this.host;
            ActionLookup localStyle = ActionLookup.newInstance(this, 66);
            ConditionalSectionComponent dci = new ConditionalSectionComponent();
            dci.model = cardView;
            dci.onClick = localStyle;
            builder.add(dci);
        }

        CardConfig footerConfig = this.cardConfig;
        // Expanded cards also append a transcription block built from the item's playing and
        // paused flags, the transcription model and forceLayout.
        if (footerConfig.expanded) {
            boolean autoScroll = item.isPlaying;
            boolean var93 = item.isPaused;
            TranscriptionModel var94 = this.transcriptionModel;
            boolean var95 = footerConfig.forceLayout;
            TranscriptionBlock rz = new TranscriptionBlock();
            rz.transcriptionState = autoScroll;
            rz.segments = var93;
            rz.model = var94;
            rz.interactionHelper = true;
            rz.isLongPress = var95;
            builder.add(rz);
        }

        return new ComponentResult(private24, null, null, null, null, null, null, null, builder, false);
    }

    // Actions are offered unless suppressed, while the bot is neither responding nor listening.
    private boolean shouldShowAction(ThreadItem2 item, boolean wasAnimated) {
        // Both callers pass the expanded state as the flag. The second clause hides actions on
        // cards that show user transcripts or are inline while the session is active: an inline
        // card in an active session gets false, a plain card gets past this clause either way.
        // actionsEnabled must also be set.
        return !wasAnimated
                && (!this.cardConfig.showUserTranscript && !this.cardConfig.isInline || !this.viewState.sessionFlags.isActive)
                && this.cardConfig.actionsEnabled
                && !(item.status instanceof RespondingSessionStatus)
                && !(item.status instanceof ListeningSessionStatus);
    }
}
