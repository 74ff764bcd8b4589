/*
 * Builds the share sheet for the avatar, plus its preview pager, preview card and tilted message
 * bubble, as composable functions over a Composer. shareSheet reads the context, environment and
 * analytics from composition locals and remembers a view-model factory. It resolves
 * HatchShareSheetViewModel and observes both the model state and the chat client state. From these
 * it derives the pages of avatar videos, a pager state, the share target and the formatted
 * strings, then hands them to a host whose content and footer are composable lambdas. Every
 * function opens a restart group, gathers per-parameter change flags, then either composes or
 * skips, and registers a restart action. Remembered values are positional, so each function must
 * call rememberedValue in the same order on every composition.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.model.AvatarVideoVariant;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.actions.HatchShareType;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ShareSheetUi {
    /**
     * The outer frame uses 36 and the inner card 32, so the inner corners sit inside the outer
     * ones in previewCard; bubbleShape is used only by messageBubble.
     */
    public static final RoundedShape outerFrameShape = RoundedShapes.rounded(36.0F);
    public static final RoundedShape innerFrameShape = RoundedShapes.rounded(32.0F);
    public static final RoundedShape bubbleShape = RoundedShapes.bubble();

    /**
     * Lays out a column with 12 spacing between children: a pager showing one PreviewPageContent
     * per entry in pages, then page dots when there are several pages.
     */
    public static final void previewPager(PagerState state, Composer composer, Modifier modifier, String title,
            String body, String label, PreviewList pages, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(1410555425);
        // Collect the change flags of every parameter that the caller has not already resolved.
        int dirty;
        // Each parameter owns a three-bit slot above bit 0: pages is slot 0 (mask 6), title slot 1
        // (0x30), state slot 2 (0x180), body slot 3 (0xc00), label slot 4 (0x6000) and modifier
        // slot 5 (0x30000).
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, pages) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedAt2(composer, state);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, body);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, label);
        }
        // Bit 5 of defaults marks the modifier, the sixth slot, as omitted. In that case 196608
        // (0x30000, both bits of slot 5) is OR-ed in instead of checking the modifier.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = BrowserHelpers.changedAt5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (ComposeGroups.shouldCompose(composer, dirty, UiHelpers2.isUnmatchedMaskOne(dirty))) {
            // An omitted modifier becomes the empty Modifier.Companion before padding is applied.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Modifier padded = PaddingModifier.padding(actualModifier, 4.0F, 12.0F);
            HorizontalAlignment horizontal = AlignmentTokens.HORIZONTAL;
            MeasurePolicy policy = MeasurePolicyFactory.create(Arrangements.spacedBy(12.0F), composer, horizontal);
            Composer composerState = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(composerState);
            CompositionLocalMap nodeState = composerState.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(composer, padded);
            Function0 function0 = ColorDefaults.noopAction;
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, function0);
            NodeUpdater.setAll(composer, policy, nodeState, composed, keyHash);
            // The pager receives a weighted, full-width modifier and a content lambda that
            // captures the pager state, the three texts and the pages.
            PagerLayout.pager(composer, null, ColumnWeights.INSTANCE.weight(Modifiers.FILL_WIDTH, true),
                    ComposableHelpers.composableLambda(composer,
                            new PreviewPageContent(state, title, body, label, pages), 1312327405),
                    3072, 6, false);
            // The page dots are only shown when there is more than one page.
            if (pages.size() > 1) {
                // Each branch opens a replace group under its own key, so moving between one page
                // and several replaces the group rather than reusing slots from the other branch.
                composer.startReplaceGroup(-1304380491);
                // The state flags in bits 7–9 are moved down to bits 4–6 (0x70): a state slot of
                // 0x180 becomes 0x30.
                PagerIndicatorComposables.renderPagerDots(state, composer, null, pages.size(), dirty >> 3 & 0x70, 4);
            } else {
                composer.startReplaceGroup(-1304267093);
            }
            // The returned modifier, not the caller's argument, is the one the restart action
            // captures.
            actualModifier = ComposeGroups.endColumn(composerState, actualModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action keeps every argument plus the original changed and defaults, so a
            // rerun sees the same flags as this call.
            ComposeGroups.updateScope(scopeUpdate,
                    new PreviewPagerRestart(state, actualModifier, pages, title, body, label, changed, defaults, 1));
        }
    }

    /**
     * Top-level share sheet. Its only parameter is an optional modifier; everything else comes
     * from composition locals, the view model and the chat client.
     */
    public static final void shareSheet(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-911520626);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 0 of defaults means the modifier was omitted; OR-ing 6 marks slot 0 so the modifier
        // is not compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The third argument is false only when bit 0 is clear and slot 0 reads 0b10 (dirty & 3 ==
        // 2). For example, dirty 2 gives false and dirty 3 gives true.
        if (ComposeGroups.shouldCompose(composer, dirty, KotlinSupport.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerState = (Composer) composer;
            Context context = BrowserHelpers.getContext(composerState, contextKey);
            HatchEnvironment environment = (HatchEnvironment) ComposeHelpers.getResultFromState(composerState,
                    HatchLocals.ENVIRONMENT);
            HatchAnalyticsProxy analytics = ComposeLocals.currentAnalytics(composerState);
            HatchChatClient client = environment.chatClient;
            AvatarShareHandler shareHandler = client.shareHandler;
            // The factory is rebuilt when the environment or analytics value changes, or on first
            // composition when the slot still holds EMPTY.
            boolean inputsChanged = ComposeHelpers.hasEitherValueBoth(composer, environment, analytics);
            Object factoryValue = composerState.rememberedValue();
            if (inputsChanged || factoryValue == ComposerEmpty.EMPTY) {
                HatchShareType shareType = HatchShareType.AVATAR;
                HatchGatingConfig gatingConfig = new HatchGatingConfig(0);
                ComposeExtras.applyDefaults(gatingConfig);
                HatchActionRepository repository = environment.actionRepository;
                // This cast requires the share handler to be an AvatarShareHandlerImpl; any other
                // implementation throws ClassCastException here.
                AvatarShareHandlerImpl handlerImpl = (AvatarShareHandlerImpl) shareHandler;
                SessionScope sessionScope = handlerImpl.scope;
                AvatarShareCallback callback = new AvatarShareCallback(shareHandler, 3);
                AvatarSource avatarSource = handlerImpl.source;
                // Repository, session scope and analytics are checked for null before any of them
                // is stored in the factory.
                Preconditions2.checkNotNullAt(repository, 2);
                Preconditions2.checkNotNullValue(sessionScope);
                Preconditions2.checkNotNullArgument(analytics);
                // The factory carries the avatar share type, a default gating config, the
                // repository, the session scope, a callback wrapping the share handler, the avatar
                // source and analytics.
                ShareSheetViewModelFactory factory = new ShareSheetViewModelFactory();
                factoryValue = factory;
                factory.shareType = shareType;
                factory.gatingConfig = gatingConfig;
                factory.actionRepository = repository;
                factory.scope = sessionScope;
                factory.callback = callback;
                factory.avatarSource = avatarSource;
                factory.analytics = analytics;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerState.updateRememberedValue(factoryValue);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factoryValue;
            ViewModelStoreOwner owner = ViewModelStoreProvider.current(composer);
            // Without a ViewModelStoreOwner in scope, no model can be resolved, so composition
            // throws here.
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // The model is looked up through the owner with the remembered factory and creation
            // extras, keyed by the Kotlin class of HatchShareSheetViewModel.
            HatchShareSheetViewModel model = (HatchShareSheetViewModel) ViewModelResolver.resolveViewModel(
                    viewModelFactory, owner, ComposeExtras.creationExtras(owner), null,
                    KotlinSupport.kotlinClass(HatchShareSheetViewModel.class));
            ConnectorStateHolder sheetState = StateOf.observe(composer, model.uiState);
            ConnectorStateHolder chatState = StateOf.observe(composer, client.uiState);
            // The page list is recomputed only when the avatarVideos map of the chat state
            // changes, or on first composition.
            boolean videosChanged = composer.changed(ConnectorStateHolder.chatStateOf(chatState).avatarVideos);
            Object pagesValue = composerState.rememberedValue();
            if (videosChanged || pagesValue == ComposerEmpty.EMPTY) {
                // Pages follow this fixed variant order; variants without a video are skipped.
                List variants = Arrays.asList(new AvatarVideoVariant[]{AvatarVideoVariant.IDLE,
                        AvatarVideoVariant.WORKING, AvatarVideoVariant.MAKING_SOMETHING,
                        AvatarVideoVariant.MILESTONE_ACHIEVEMENT, AvatarVideoVariant.MILESTONE_LEVEL_UP,
                        AvatarVideoVariant.WAITING_FOR_SUBAGENTS, AvatarVideoVariant.CONNECTING});
                AbstractCollection videos = BasicSupport.newArrayList();
                // If only IDLE and CONNECTING have videos, the pages are [idle video, connecting
                // video], so page index 1 shows the connecting video.
                for (Object variant : variants) {
                    Object video = ConnectorStateHolder.chatStateOf(chatState).avatarVideos.get(variant);
                    if (video != null) {
                        videos.add(video);
                    }
                }
                // A copy of the collected list is stored in the slot and also returned as the new
                // pages value.
                pagesValue = ComposerSlots.storeAndReturn(composerState, ListUtils2.copyOf(videos));
            }
            PreviewList pages = (PreviewList) pagesValue;
            // The page-count lambda is recreated only when pages change. The pager state is
            // remembered through that lambda, so its count follows the current list.
            boolean pagesChanged = composer.changed(pages);
            Object pageCountValue = composerState.rememberedValue();
            SharePagerState pagerState = PagerStates.rememberPagerState(composer,
                    (Function0) (pagesChanged || pageCountValue == ComposerEmpty.EMPTY
                            ? RememberedLambdas.pageCount(composerState, pages, 144)
                            : pageCountValue),
                    0, 0, 3);
            // Both effects run before the share target is remembered. Changing this order shifts
            // the positions of the remembered slots that follow.
            ShareSheetEffects.bindModel(composer, model, 0);
            fileShareEffect(composer, model, 0);
            Object targetValue = composerState.rememberedValue();
            // The target has no change key: it is created once, with the avatar share type, and
            // kept for as long as this call site stays in the composition.
            if (targetValue == ComposerEmpty.EMPTY) {
                HatchShareType shareType = HatchShareType.AVATAR;
                ShareTarget target = new ShareTarget(0);
                targetValue = target;
                target.shareType = shareType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerState.updateRememberedValue(targetValue);
            }
            ShareTarget shareTarget = (ShareTarget) targetValue;
            ShareItemFactory itemFactory = ShareItemFactory.INSTANCE;
            // Both bindings receive the same analytics and target; the second one also ties the
            // target to the pager state.
            itemFactory.bindTarget(composer, analytics, shareTarget, 432);
            itemFactory.bindTargetPager(pagerState, composer, analytics, shareTarget, 3456);
            // Three strings are resolved from resources by id: the host title, the footer label
            // and the content label.
            String sheetTitle = StringResources.resolve(composer, 2132025364);
            String footerLabel = StringResources.resolve(composer, 2132025361);
            String contentLabel = StringResources.resolve(composer, 2132025376);
            NameFormatter nameFormatter = NameFormatter.getInstance();
            String displayName = ConnectorStateHolder.chatStateOf(chatState).displayName;
            // A null or empty display name falls back to the fixed default name, so "" is
            // formatted exactly like the default.
            String formattedName = nameFormatter.formatNotNull(
                    Platform.stringIsNullOrEmpty(displayName) ? "Muse" : displayName);
            String formattedDefault = nameFormatter.formatNotNull("Muse");
            // The replace group encloses the null checks and the title formatting, and is closed
            // directly after joinTitle is built.
            composer.startReplaceGroup(1969980372);
            Preconditions2.checkNotNull(formattedName);
            Preconditions2.checkNotNull(formattedDefault);
            String joinTitle = StringResources.formatString(composer, formattedName, formattedDefault, 2132025362);
            UiComposerImpl.endGroup(composerState, false);
            // The body text embeds joinTitle and a fixed link, so it changes whenever the display
            // name changes.
            String joinBody = StringResources.formatString(composer, joinTitle, "https://app.example/join",
                    2132025360);
            String joinAction = StringResources.formatString(composer, "Muse", 2132025377);
            Object value = ((FontResolver) ComposeHelpers.getResultFromState(composerState, TextLocals.FONT_RESOLVER))
                    .resolve(BrowserHelpers.currentEvents(composerState).fontFamily, FontWeights.TITLE, 0, 65535)
                    .getValue();
            Typeface typeface;
            // When the resolved font value is not a Typeface, Typeface.DEFAULT is used instead.
            if (!(value instanceof Typeface) || (typeface = (Typeface) value) == null) {
                typeface = Typeface.DEFAULT;
            }
            // Keeps the modifier state from slot 0 (0xe) and sets both bits of slot 1 (0x30).
            int modifierFlags = dirty & 0xe | 0x30;
            Preconditions2.checkNotNullAt(actualModifier, 0);
            HatchOrigin origin = HatchOrigin.SHARE_SHEET;
            AnalyticsSurface surface = AnalyticsSurface.SHARE_SHEET;
            AnalyticsScreen screen = AnalyticsScreen.SHARE_SHEET;
            AnalyticsEventName eventName = AnalyticsEventName.SHARE_SHEET_VIEW;
            // Empty target parameters are passed as null rather than as an empty object.
            TargetParams targetParams = ShareItemFactory.buildTargetParams(shareTarget);
            Modifier loggedModifier = ImpressionLoggerKt.logImpression(composer, actualModifier, eventName, origin,
                    screen, null, surface, null, null, targetParams.isEmpty() ? null : targetParams, 0.0F,
                    modifierFlags & 0xe | 0x361b0, 4004);
            Preconditions2.checkNotNullAt(sheetTitle, 0);
            TitleHolder titleHolder = new TitleHolder();
            titleHolder.text = sheetTitle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The content lambda captures the context, typeface, pager state, both observed
            // states, the model, the join texts, the content label and the pages. The footer
            // lambda captures the pager state, the chat state, the pages, the footer label and
            // joinTitle.
            ShareSheetHost.render(null, composer, loggedModifier, null, titleHolder, null,
                    ComposableHelpers.composableLambda(composer,
                            new ShareSheetContent(context, typeface, pagerState, chatState, sheetState, model,
                                    joinTitle, joinBody, joinAction, contentLabel, pages),
                            -1015152009),
                    null, ComposableHelpers.composableLambda(composer,
                            new ShareSheetFooter(pagerState, chatState, pages, footerLabel, joinTitle, 2), 966668859),
                    805309440, 6, 498, false, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action receives the resolved modifier together with the original changed
            // and defaults values.
            IndexedDispatchLambda.attach(actualModifier, changed, scopeUpdate, defaults, 1);
        }
    }

    /**
     * Draws a framed card with a vertical gradient, holding a square media box and a tilted
     * caption bubble. The whole frame is clickable and acts on linkUrl.
     */
    public static final void previewCard(Composer composer, Modifier modifier, PreviewStyle style,
            String videoUrl, String imageUrl, String linkUrl, String caption, int changed, int defaults,
            boolean playing) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(595041459);
        int dirty;
        // Slot order: videoUrl 0, imageUrl 1, playing 2, style 3, linkUrl 4, caption 5, modifier 6
        // (mask 0x180000).
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, videoUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, imageUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanAt2(composer, playing);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, style);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, linkUrl);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= BrowserHelpers.changedAt5(composer, caption);
        }
        // Bit 6 of defaults means the modifier was omitted; 1572864 is 0x180000, both bits of slot
        // 6.
        int modifierDefault = defaults & 0x40;
        int modifierFlags = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlags = ComposeLocals.changedAt6(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // 0x92493 keeps bit 0 plus the low state bit of all seven slots, and 599186 is 0x92492.
        // The third argument is therefore false only when bit 0 is clear and every slot has that
        // bit set.
        if (ComposeGroups.shouldCompose(composer, dirty, KotlinSupport.notEqual(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer composerState = (Composer) composer;
            long outline = BrowserHelpers.colorsFor(composerState, colorsKey).outline;
            // Slot 3 covers bits 10–12 (0x1c00). The gradient colours are rebuilt only when that
            // slot equals 0b010, that is 2048 (0x800), or when the slot is empty.
            boolean styleChanged = BasicSupport.equalInts(dirty & 0x1c00, 2048);
            Object colorsValue = composerState.rememberedValue();
            if (styleChanged || colorsValue == ComposerEmpty.EMPTY) {
                colorsValue = ListSupport.listOf(new ColorValue[]{UiHelpers2.colorOf(style.gradientTop),
                        UiHelpers2.colorOf(style.gradientBottom)});
                composerState.updateRememberedValue(colorsValue);
            }
            List colors = (List) colorsValue;
            RoundedShape outerShape = outerFrameShape;
            // A 10-wide border in the outline colour is drawn on the outer shape and then clipped
            // to it; the final flag is true because the width is positive.
            Modifier framed = Clips.clip(Borders.border(actualModifier, outerShape, 10.0F, outline, outline,
                    DpMath.compare(10.0F, 0.0F) > 0), outerShape);
            GradientBrush brush = Brushes.gradient(colors);
            BasicShape rectangle = BasicShapes.RECTANGLE;
            Modifier filled = PaddingModifier.padding(Backgrounds.brushBackground(framed, brush, rectangle), 0.0F,
                    28.0F);
            boolean linkChanged = ComposeExtras.isLinkChanged(dirty);
            Object clickValue = composerState.rememberedValue();
            // The click action is remembered, and rebuilt only when the linkUrl slot reports a
            // change or on first composition.
            Modifier clickableModifier = ComposeGroups.clickable(filled,
                    linkChanged || clickValue == ComposerEmpty.EMPTY
                            ? ClickLambdas.forLink(composerState, linkUrl, 13)
                            : clickValue,
                    false);
            MeasurePolicy outerPolicy = ComposeGroups.boxPolicy(false);
            int outerKeyHash = ComposeGroups.compoundKeyOf(composerState.getCompositeKeyHashCode());
            CompositionLocalMap outerNodeState = composerState.getCurrentCompositionLocalMap();
            Modifier outerComposed = ModifierCompositor.materialize(composer, clickableModifier);
            Function0 function0 = ColorDefaults.noopAction;
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, function0);
            // The setters obtained while configuring the outer node are reused below to configure
            // the inner box node and the card node.
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, outerPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter keyHashSetter = NodeUpdater.applyLocals(composer, outerNodeState, localsSetter,
                    outerKeyHash);
            Function1 keyHashAction = ColorDefaults.keyHashAction;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, outerComposed, keyHashAction);
            Modifier empty = Modifier.Companion;
            FillSpec fill = Modifiers.FILL_SIZE;
            MeasurePolicy innerPolicy = ComposeNodes.defaultBoxPolicy(composer);
            int innerKeyHash = ComposeGroups.currentCompoundKey(composerState);
            CompositionLocalMap innerNodeState = composerState.getCurrentCompositionLocalMap();
            Modifier innerComposed = ModifierCompositor.materialize(composer, fill);
            UiHelpers2.createNode(composer, composerState, function0);
            LayoutHelper.set(composer, innerPolicy, policySetter);
            LayoutHelper.set(composer, innerNodeState, localsSetter);
            NodeUpdater.setHash(composer, keyHashAction, keyHashSetter, innerKeyHash);
            LayoutHelper.set(composer, innerComposed, modifierSetter);
            Integer fillAxes = FillAxes.BOTH;
            // The media box takes 0.86 of both axes with aspect ratio 1.0, inside a full-size
            // inner box.
            Modifier cardBase = AspectRatios.aspectRatio(empty.then(FillSpec.of(fillAxes, 0.86F)), 1.0F);
            RoundedShape innerShape = innerFrameShape;
            // The card border is 12 wide and uses the outline colour at 0.2 alpha, so it is
            // fainter than the outer frame.
            Modifier card = Backgrounds.background(Clips.clip(Borders.border(cardBase, innerShape, 12.0F,
                    ColorValue.withAlpha(0.2F, outline), ColorValue.withAlpha(0.2F, outline),
                    DpMath.isPositive(12.0F)), innerShape), rectangle, ColorValue.BASE);
            MeasurePolicy cardPolicy = Modifiers.boxPolicy(false);
            int cardKeyHash = ComposeGroups.currentCompoundKey(composerState);
            CompositionLocalMap cardNodeState = composerState.getCurrentCompositionLocalMap();
            Modifier cardComposed = ModifierCompositor.materialize(composer, card);
            UiHelpers2.createNode(composer, composerState, function0);
            LayoutHelper.set(composer, cardPolicy, policySetter);
            LayoutHelper.set(composer, cardNodeState, localsSetter);
            NodeUpdater.setHash(composer, keyHashAction, keyHashSetter, cardKeyHash);
            LayoutHelper.set(composer, cardComposed, modifierSetter);
            MediaRenderer renderer = ComposeLocals.currentMediaRenderer(composerState);
            // A video wins over an image; with neither the card stays empty.
            if (videoUrl != null) {
                composer.startReplaceGroup(253258491);
                // videoUrl's flags in bits 1–3 pass through, and 0x180 fills the callee's third
                // slot.
                renderer.renderVideo(composer, fill, videoUrl, ComposeGroups.childFlags(dirty, dirty & 0xe | 0x180),
                        playing);
            } else if (imageUrl != null) {
                composer.startReplaceGroup(253463246);
                // imageUrl's flags in bits 4–6 move down to bits 1–3; for example, 0x20 becomes
                // 0x4.
                AsyncImages.image(composer, fill, ContentScales.CROP, renderer, imageUrl, dirty >> 3 & 0xe | 0xdb0);
            } else {
                composer.startReplaceGroup(253554541);
            }
            // The first call closes the replace group opened by whichever media branch ran,
            // including the empty one.
            UiComposerImpl.endGroup(composerState, false);
            UiComposerImpl.endGroup(composerState, true);
            // The int colour goes into the high 32 bits, so 0x11223344 becomes
            // 0x1122334400000000L. Any sign bits from widening are shifted out.
            long textColor = (long) style.textColor << 32;
            // Caption flags in bits 16–18 move to bits 1–3, the text slot of messageBubble; 0x180
            // marks the modifier slot.
            messageBubble(composer, Offsets.offset(empty.then(FillSpec.of(fillAxes, 0.67F)), 0.0F, 8.0F), caption,
                    dirty >> 15 & 0xe | 0x180, 0, textColor);
            actualModifier = ComposeNodes.endBoxes(composerState, actualModifier, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeGroups.updateScope(scopeUpdate, new PreviewCardRestart(actualModifier, style, videoUrl, imageUrl,
                    linkUrl, caption, changed, defaults, playing));
        }
    }

    /**
     * Draws two bordered circles and a bordered, rounded text bubble inside a box rotated by -3
     * and aligned to START without fill.
     */
    public static final void messageBubble(Composer composer, Modifier modifier, String text, int changed,
            int defaults, long textColor) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-2116253433);
        int dirty;
        // Slot order: text 0 (mask 6), textColor 1 (0x30), modifier 2 (0x180); bit 2 of defaults
        // means the modifier was omitted.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedLongAt1(composer, textColor);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedAt2(composer, modifier);
        }
        // 0x93 selects bit 0 and the low bit of each of the three slots. It equals 146 (0x92) only
        // when bit 0 is clear and all three low bits are set.
        if (ComposeGroups.shouldCompose(composer, dirty, KotlinSupport.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer composerState = (Composer) composer;
            long outline = BrowserHelpers.colorsFor(composerState, colorsKey).outline;
            Modifier rotated = Rotations.rotate(actualModifier, -3.0F);
            // START without fill is one of the nine cached entries, so every composition reuses
            // the same policy object.
            MeasurePolicy policy = AlignmentSpecs.alignmentFor(AlignmentTokens.START, false);
            int keyHash = ComposeHelpers.hashLongField(composerState);
            CompositionLocalMap nodeState = composerState.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(composer, rotated);
            Function0 function0 = ColorDefaults.noopAction;
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, function0);
            NodeUpdater.setAll(composer, policy, nodeState, composed, keyHash);
            Modifier empty = Modifier.Companion;
            // Two small "thought" circles lead up to the bubble.
            Modifier smallCircle = Modifiers.size(Offsets.offset(empty, 24.0F, -14.0F), 14.0F);
            RoundedShape fullShape = RoundedShapes.FULL;
            // The sign is computed once and reused, so the circles and the bubble all get their
            // border flag from the same 8 width.
            int borderWidthSign = DpMath.compare(8.0F, 0.0F);
            Modifier smallBordered = Borders.border(smallCircle, fullShape, 8.0F, outline, outline,
                    borderWidthSign > 0);
            long background = ColorValue.BASE;
            AlignmentSpecs.drawAlignedBox(composer, Backgrounds.background(smallBordered, fullShape, background), 0);
            // The second circle is 28 across at offset (48, -4), twice the size of the first
            // circle at (24, -14).
            AlignmentSpecs.drawAlignedBox(composer,
                    Backgrounds.background(Borders.border(Modifiers.size(Offsets.offset(empty, 48.0F, -4.0F),
                            28.0F), fullShape, 8.0F, outline, outline, NumberSupport.isPositive(borderWidthSign)),
                            fullShape, background),
                    0);
            Modifier bubbleBase = PaddingModifier.padding(empty, 0.0F, 16.0F, 0.0F, 0.0F);
            RoundedShape shape = bubbleShape;
            // The bubble has an 8-wide outline border, a BASE fill and 20/12 inner padding. Its
            // text uses the current style with BODY weight, the given colour and sizes of 14 and
            // 18 sp.
            Texts.text(composer,
                    PaddingModifier.padding(Backgrounds.background(Borders.border(bubbleBase, shape, 8.0F, outline,
                            outline, NumberSupport.isPositive(borderWidthSign)), shape, background), 20.0F, 12.0F),
                    TextStyles.copy(TextStyleLocals.current(composerState), FontWeights.BODY, 0, 16646136, textColor,
                            TextUnitKt.getSp(14), TextUnitKt.getSp(18)),
                    text, dirty & 0xe);
            actualModifier = UiHelpers2.endBox(composerState, actualModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action receives the resolved modifier, the text, the flags and the
            // colour.
            ComposeGroups.updateScope(scopeUpdate,
                    new MessageBubbleRestart(actualModifier, text, changed, defaults, 0, textColor));
        }
    }

    /**
     * Prepares a create-document launcher for the model's pending file and hands a remembered
     * effect block, keyed by that file and the launch request, to launchedEffect.
     */
    public static final void fileShareEffect(Composer composer, HatchShareSheetViewModel model, int changed) {
        composer.startRestartGroup(-1591619422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeGroups.shouldCompose(composer, dirty, BrowserHelpers.isNotSkippingFlag(dirty))) {
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerState = (Composer) composer;
            Object context = ComposeHelpers.getResultFromState(composerState, contextKey);
            ConnectorStateHolder sheetState = StateOf.observe(composer, model.uiState);
            // pendingFile can be null; each later use checks for that.
            SharedFile file = ((ShareSheetState) sheetState.getValue()).pendingFile;
            boolean mimeTypeChanged = composer.changed(file != null ? file.mimeType : null);
            Object contractValue = composerState.rememberedValue();
            if (mimeTypeChanged || contractValue == ComposerEmpty.EMPTY) {
                // With no pending file, the contract falls back to "application/octet-stream". It
                // is rebuilt only when the mime type changes.
                String mimeType = file != null ? file.mimeType : "application/octet-stream";
                contractValue = new CreateDocumentContract(mimeType);
                composerState.updateRememberedValue(contractValue);
            }
            ResultContract contract = (ResultContract) contractValue;
            // The save callback captures the context and the model, and is rebuilt when either of
            // them changes.
            boolean callbackChanged = BrowserHelpers.changedEither(composer, model, context);
            Object callbackValue = composerState.rememberedValue();
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, composer,
                    (Function1) (callbackChanged || callbackValue == ComposerEmpty.EMPTY
                            ? ResultCallbacks.saveCallback(composerState, context, model, 29)
                            : callbackValue));
            Boolean launchRequested = ((ShareSheetState) sheetState.getValue()).launchRequested;
            // The effect block is rebuilt when the launcher, the file, the observed state or the
            // model changes.
            boolean effectChanged = ComposeGroups.changedAny(composer, launcher,
                    ComposeExtras.changedAll(composer, file, sheetState, model));
            Object effectValue = composerState.rememberedValue();
            if (effectChanged || effectValue == ComposerEmpty.EMPTY) {
                effectValue = new LaunchFileEffect(launcher, model, sheetState, file, null, 25);
                composerState.updateRememberedValue(effectValue);
            }
            // The file and the launch-request flag are passed with the block, so a change to
            // either one reaches the effect.
            UiHelpers2.launchedEffect(composer, effectValue, file, launchRequested);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action receives the original changed flags and the model.
            ModelRestartScopes.update(changed, 10, model, scopeUpdate);
        }
    }
}
