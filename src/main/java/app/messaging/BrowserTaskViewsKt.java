/*
 * Jetpack Compose functions that draw a browser-task card, a computer status panel, a screenshot
 * preview with an overlay, a pill-shaped action button and a task-count row. ComputerStatusPanel
 * resolves or builds a ComputerViewModel, collects two of its state holders and picks a loading,
 * error, empty-with-screenshot or task-list layout; the empty case calls ScreenshotPreview, which
 * in turn calls ScreenshotLabel or ActionButton, and TaskCountSection also reuses ScreenshotLabel.
 * Each function follows the same protocol: open a restart group, merge caller-supplied change
 * flags with its own checks, either run the body or skip to the group end, then register a restart
 * lambda that can replay the call. Apart from the two shape constants, no state is shared between
 * the functions.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.orca.sheul.R;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class BrowserTaskViewsKt {
    /**
     * Square clip shape that ScreenshotPreview applies around the aspect-ratio box, so the image
     * and background keep hard corners.
     */
    public static final MessageShape noPadding = DpSizeFactory.none();
    /**
     * Rounded shape with a radius of 4; BrowserTaskCard uses it for both the thumbnail clip and
     * its outline border, so the border follows the same corners as the image.
     */
    public static final MessageShape thumbnailPadding = DpSizeFactory.rounded(4.0f);

    /**
     * Shows the screenshot label text. Bit 0 of i2 replaces the modifier with Modifier.Companion.
     */
    public static final void ScreenshotLabel(Composer composer, Modifier modifier2, int i, int i2) {
        // Change flags for the single modifier slot: 6 means the caller already knows the state,
        // and bit 0 forces a recompose.
        int i3;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-493178778);
        // A default modifier cannot change between calls, so its slot is marked as known without
        // asking the composer.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedStableFlagBit1(composer, modifier22);
        } else {
            i3 = i;
        }
        // With only one slot, i3 & 3 equal to 2 means the modifier is unchanged and no recompose
        // is forced, which is the only case that falls through to skipToGroupEnd.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 3, 2))) {
            if ((i2 & 1) != 0) {
                modifier22 = Modifier.Companion;
            }
            // The label string is re-read each composition, but the object built from it is
            // remembered and rebuilt only when the string differs from the last call or on first
            // composition, when rememberedValue returns the ComposerEmpty sentinel.
            String label = StringResources.stringResource(composer, 2132022384);
            boolean changed = composer.changed(label);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = LabelFunction.createRemembered(composerImpl, label, 110);
            }
            // The remembered object is attached to the modifier before the indicator is shown, so
            // the indicator and the label share one modifier chain.
            IndicatorView.show(composer, LayoutHelpers.focusModifier(modifier22, remembered, false), 0, 2, 0L);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group can trigger recomposition;
        // otherwise the lambda stores the original arguments so Compose can rerun this function by
        // itself.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The raw i and i2 are passed on, not i3, so a replayed call recomputes its flags from
            // scratch.
            IndexedDispatchLambda.attach(modifier22, i, scopeUpdate, i2, 67);
        }
    }

    public static final void BrowserTaskCard(Composer composer, Modifier modifier2, BrowserTaskPresentation browserTaskPresentation, Function0 function0, int i, int i2, boolean z) {
        int i3;
        Object remembered;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-629096751);
        // Flags are packed in 3-bit slots: bits 1–3 for the presentation, 4–6 for z, 7–9 for the
        // click callback and 10–12 for the modifier; a slot is only checked when the caller left
        // it zero.
        if ((i & 6) == 0) {
            i3 = i | ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, browserTaskPresentation, i) ? 1 : 0);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit8(composer, function0);
        }
        // Bit 3 of i2 means the modifier is defaulted, so its slot is set to 3072 and the incoming
        // modifier is ignored below.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier22);
        }
        // When the presentation, z, callback and modifier are all unchanged and no recompose is
        // forced, composition is skipped and the previously emitted card stays as it is.
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if ((i2 & 8) != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal clockHolder2 = HatchComposables.LOCAL_COMPUTER;
            Composer composerImpl = (Composer) composer;
            // The repository comes from the LOCAL_COMPUTER composition local, so the card can only
            // be composed under a provider of ComputerDependencies.
            HatchComputerRepository hatchComputerRepository = ((ComputerDependencies) ComposeHelpers.getResultFromState(composerImpl, clockHolder2)).repository;
            BrowserTaskScreenshot browserTaskScreenshot = browserTaskPresentation.screenshot;
            String str = null;
            // The image URL is remembered and keyed on the raw screenshot path and the repository,
            // so normalizing and resolving run again only when one of them changes.
            boolean changed = ComposeHelpers.hasEitherValueBoth(composer, browserTaskScreenshot != null ? browserTaskScreenshot.path : null, hatchComputerRepository);
            remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                if (browserTaskScreenshot != null) {
                    str = browserTaskScreenshot.path;
                }
                // A missing screenshot or a path that normalizes to null or to an empty string
                // yields null, which later suppresses the thumbnail.
                if (str != null) {
                    String path = MessagingHelpers2.normalize(str);
                    if (path == null || path.length() <= 0) {
                        path = null;
                    } else if (path.startsWith("/api/") || path.startsWith("api/")) {
                        // Relative API paths are resolved through the repository
                        path = HatchComputerRepository.buildApiUrl(hatchComputerRepository, path);
                    }
                    // Paths without the "/api/" or "api/" prefix are stored as normalized, with no
                    // resolution; for example, a path starting with "api/" goes through
                    // buildApiUrl, while a path starting with "https:" is kept as is.
                    remembered = path;
                } else {
                    remembered = null;
                }
                composerImpl.updateRememberedValue(remembered);
            }
            // The cast is valid because only a String or null is ever stored in this remembered
            // slot.
            String str2 = (String) remembered;
            // The whole row is the click target, filling the width, with padding of 16 and 12
            // applied inside the clickable area.
            Modifier cardModifier = PaddingModifier.padding(Clickables.clickable(LayoutHelpers.fillWidth(modifier22), null, function0, 0, z), 16.0f, 12.0f);
            MeasurePolicy rowPolicy = BrowserHelpers.rowPolicy(composer, 16.0f);
            int i4 = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, cardModifier);
            Function0 function02 = ColorDefaults.CONSTRUCTOR;
            // Layout nodes can only be emitted when the composer has an applier; otherwise the
            // code reports it and throws instead of creating a node.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is created first, and the updaters returned here are reused below for
            // the inner column node, which is why their order must not change.
            UiHelpers2.createNode(composer, composerImpl, function02);
            Callback2 policyUpdater = NodeUpdater.applyPolicy(composer, rowPolicy);
            Callback2 localsUpdater = ColorDefaults.LOCALS_UPDATER;
            Callback2 hashUpdater = NodeUpdater.applyLocals(composer, localMap, localsUpdater, i4);
            Function1 function1 = ColorDefaults.NODE_UPDATER;
            Callback2 modifierUpdater = NodeUpdater.applyModifier(composer, materialized, function1);
            HorizontalScope rowScope = HorizontalScope.INSTANCE;
            // Each branch opens a replace group with its own key, so toggling between having and
            // not having a thumbnail replaces that slot instead of confusing it with the following
            // content.
            if (str2 != null) {
                composer.startReplaceGroup(-572856053);
                ImageLoaderHandle imageLoader = HatchMessageHelpers.imageLoader(composerImpl);
                ScaleMode scaleMode = ImageScales.CROP;
                // The thumbnail has a fixed size of 72 by 48, is cropped to fill that box, and
                // gets an outline in the environment's outline color drawn on the same rounded
                // shape.
                Modifier thumbnail = Modifiers.size(Modifier.Companion, 72.0f, 48.0f);
                MessageShape shape = thumbnailPadding;
                RemoteImage.render(composer, BorderModifier.border(Boxing.clip(thumbnail, shape), shape, BrowserHelpers.currentEnvironment(composerImpl).outlineColor), scaleMode, imageLoader, str2, 3120);
            } else {
                composer.startReplaceGroup(-572509907);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The expand call with true lets the text column take the width left over after the
            // thumbnail.
            Modifier expanded = rowScope.expand(Modifier.Companion, true);
            MeasurePolicy columnPolicy = HatchChatUtils.columnPolicy(composer);
            int i5 = LayoutHelpers.compoundKeyHash(composerImpl);
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierCompositor.materialize(composer, expanded);
            UiHelpers2.createNode(composer, composerImpl, function02);
            LayoutHelper.set(composer, columnPolicy, policyUpdater);
            LayoutHelper.set(composer, localMap2, localsUpdater);
            NodeUpdater.setHash(composer, function1, hashUpdater, i5);
            LayoutHelper.set(composer, materialized2, modifierUpdater);
            // The first text line falls back from prompt to subtitle to an empty string, so a text
            // element is always emitted even when both are null.
            String str3 = browserTaskPresentation.prompt;
            if (str3 == null) {
                str3 = browserTaskPresentation.subtitle;
                if (str3 == null) {
                    str3 = "";
                }
            }
            ProvidableCompositionLocal typographyKey = EnvironmentLocals.TYPOGRAPHY;
            IconModel promptStyle = BrowserHelpers.typographyFor(composerImpl, typographyKey).labelStyle;
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            TextViews.titleText(composer, promptStyle, str3, BrowserEnvironment.primaryTextColor(composerImpl, colorsKey));
            // The secondary title line is emitted only when a title exists; each case gets its own
            // group key, so adding or removing the title does not shift other slots.
            String str4 = browserTaskPresentation.title;
            if (str4 == null) {
                composer.startReplaceGroup(-1068955221);
            } else {
                composer.startReplaceGroup(-1068955220);
                TextViews.clampedText(composer, BrowserEvents.styleFor(composerImpl, typographyKey), str4, 1, BrowserEnvironment.secondaryTextColor(composerImpl, colorsKey));
            }
            ComposeSupport.endGroups(composerImpl, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the modifier after defaulting, along with the raw flags,
            // so a replay reapplies the same defaults.
            LayoutHelpers.updateScope(scopeUpdate, new RestartLambda(browserTaskPresentation, function0, modifier22, i, i2, 25, z));
        }
    }

    /**
     * Default bits in i2: 1 sets f to 0, 2 sets f2 to 0, 4 sets the modifier to
     * Modifier.Companion, and 8 builds the view model from composition locals.
     */
    public static final void ComputerStatusPanel(Composer composer, Modifier modifier2, ComputerViewModel computerViewModel, float f, float f2, int i, int i2) {
        int i3;
        Modifier modifier22 = modifier2;
        ComputerViewModel computerViewModel2 = computerViewModel;
        composer.startRestartGroup(-1451740001);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | HatchMessageHelpers.pickFlag4Or2(composer, f);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16(composer, f2);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        // The view-model slot is only checked through changedInstance when the caller passed one;
        // a defaulted view model is marked 1024.
        if ((i & 3072) == 0) {
            i3 |= (i2 & 8) == 0 ? composer.changedInstance(computerViewModel) ? 2048 : 1024 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each of the four slots; a result of 1170 means all
        // four are unchanged and no recompose is forced, so the body is skipped.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            composer.startDefaults();
            // Bit 0 of i set and defaults still valid means this is a replay after skipping; the
            // defaults computed earlier are kept and only the flag bits are adjusted.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                i3 = HatchMessageHelpers.skipDefaultsBits(composer, i2, i3);
            } else {
                if ((i2 & 1) != 0) {
                    f = 0.0f;
                }
                if ((i2 & 2) != 0) {
                    f2 = 0.0f;
                }
                if ((i2 & 4) != 0) {
                    modifier22 = Modifier.Companion;
                }
                // When no view model is passed, a factory is filled with the repository, session
                // and work context from LOCAL_COMPUTER, and the view model is created against the
                // ViewModelStoreOwner taken from OwnerLocals.LOCAL_OWNER.
                if ((i2 & 8) != 0) {
                    ProvidableCompositionLocal clockHolder2 = HatchComposables.LOCAL_COMPUTER;
                    Composer composerImpl = (Composer) composer;
                    ComputerDependencies dependencies = (ComputerDependencies) ComposeHelpers.getResultFromState(composerImpl, clockHolder2);
                    HatchComputerRepository hatchComputerRepository = dependencies.repository;
                    ComputerSession session = dependencies.session;
                    WorkContext workContext = dependencies.workContext;
                    MessagingHelpers2.validateWithIndexStrict(0, hatchComputerRepository, session, workContext);
                    ComputerViewModelFactory factory = new ComputerViewModelFactory();
                    factory.repository = hatchComputerRepository;
                    factory.session = session;
                    factory.workContext = workContext;
                    // Under the Java memory model, a write to a volatile field orders the
                    // factory's three field writes before whatever follows, including handing the
                    // factory to createViewModel.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ViewModelStoreOwner resolveActivityOwner = HatchBridgeKt.resolveActivityOwner(composer, composerImpl, OwnerLocals.LOCAL_OWNER);
                    UiComposerImpl.endGroup(composerImpl, false);
                    computerViewModel2 = (ComputerViewModel) HatchBridgeKt.createViewModel(factory, resolveActivityOwner, HatchBridge.defaultCreationExtras(resolveActivityOwner), ComputerViewModel.class);
                    // -7169 is the complement of 7168 (1024 + 2048 + 4096) and clears the
                    // view-model slot, so a view model built here is not treated as a
                    // caller-supplied argument.
                    i3 &= -7169;
                }
            }
            // Everything after endDefaults uses the settled f, f2, modifier and view model,
            // whether they came from the caller, from defaults or from a replay.
            composer.endDefaults();
            ProvidableCompositionLocal stateKey = StateKey.KEY;
            Composer composerImpl2 = (Composer) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl2, stateKey);
            ComputerSession session2 = ((ComputerDependencies) ComposeHelpers.getResultFromState(composerImpl2, HatchComposables.LOCAL_COMPUTER)).session;
            Object localContext = BrowserHelpers.getContext(composerImpl2);
            // scopeB drives which layout is chosen and scopeA supplies the boolean used as
            // showLabel; both are collected on every composition of this panel.
            ConnectorStateHolder panelState = StateOf.collect(composer, computerViewModel2.scopeB);
            ConnectorStateHolder flagState = StateOf.collect(composer, computerViewModel2.scopeA);
            boolean changedInstance = composer.changedInstance(computerViewModel2);
            Object remembered = composerImpl2.rememberedValue();
            LayoutHelpers.applyUnitLambda(composer, changedInstance || remembered == ComposerEmpty.INSTANCE ? HatchActionLambda.createInScope(composerImpl2, computerViewModel2, 59) : remembered, computerViewModel2);
            // The effect lambda is rebuilt only when the view model or the session changes;
            // otherwise the remembered instance is passed again along with those same values.
            boolean changedSession = BrowserHelpers.changedEither(composer, computerViewModel2, session2);
            Object remembered2 = composerImpl2.rememberedValue();
            Remember.launchEffect(composer, computerViewModel2, resultFromState, session2, (Callback2) (changedSession || remembered2 == ComposerEmpty.INSTANCE ? HatchSuspendLambda3.launch(composerImpl2, session2, computerViewModel2, 42) : remembered2));
            PanelState state = (PanelState) panelState.getValue();
            // Loading and error are compared as singleton objects, and LoadedState by type; any
            // other state reaches the throw at the end of the chain.
            if (Preconditions2.areEqual(state, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(742269097);
                // The padding call gets f2 before f here and in the error case, the reverse of
                // their order in the parameter list.
                ButtonRow2.ScreenBackground(composer, PaddingModifier.padding(modifier22, f2, f), 0, 0);
            } else if (Preconditions2.areEqual(state, ErrorState7.INSTANCE)) {
                composer.startReplaceGroup(742277005);
                String message = StringResources.stringResource(composer, 2132022385);
                ButtonRow2.TitledSection(composer, PaddingModifier.padding(modifier22, f2, f), null, message, null, 0, 12);
            } else if (state instanceof LoadedState) {
                composer.startReplaceGroup(742288474);
                LoadedState loadedState = (LoadedState) state;
                // Even when there are no items, the loaded state still shows a preview of its
                // screenshot, with horizontal padding of 16 on both sides.
                if (loadedState.items.isEmpty()) {
                    composer.startReplaceGroup(1536099458);
                    // The last padding value adds both insets; for example, f = 8 and f2 = 24 give
                    // 32.
                    Modifier paddedModifier = PaddingModifier.padding(modifier22, 16.0f, f, 16.0f, f2 + f);
                    MeasurePolicy boxPolicy = ComposeSupport.rememberBoxPolicy(composer, 0);
                    int i4 = ComposeHelpers.hashLongField(composerImpl2);
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
                    Function0 function02 = ColorDefaults.CONSTRUCTOR;
                    if (composerImpl2.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl2, function02);
                    NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, i4);
                    ScreenshotInfo screenshotInfo = loadedState.screenshot;
                    boolean showLabel = ConnectorStateHolder.isTrue(flagState);
                    boolean changedBoth = BrowserHelpers.changedEither(composer, localContext, computerViewModel2);
                    Object remembered3 = composerImpl2.rememberedValue();
                    // The click callback is remembered per context and view-model pair, so
                    // ScreenshotPreview sees the same function instance across compositions and
                    // can skip.
                    Function0 onClick = (Function0) (changedBoth || remembered3 == ComposerEmpty.INSTANCE ? HatchUiAction.create(composerImpl2, localContext, computerViewModel2, 100) : remembered3);
                    // 3072 tells ScreenshotPreview that its modifier slot is already known, so it
                    // does not compare the fixed full-width modifier.
                    ScreenshotPreview(composer, PaddingModifier.horizontalPadding(Modifiers.FULL_WIDTH, 16.0f), screenshotInfo, onClick, 3072, 0, showLabel);
                    UiComposerImpl.endGroup(composerImpl2, true);
                } else {
                    composer.startReplaceGroup(1536815434);
                    // DimensSpec carries f and f2 into the list as its second and fourth values,
                    // with the other two set to 0.
                    DimensSpec dimensSpec = new DimensSpec(0.0f, f, 0.0f, f2);
                    // The item lambda is rebuilt when the context, view model, session, current
                    // state or flag state changes, so list items always see the latest state.
                    boolean changedAll = HatchBridgeKt.changedMixedD(composer, localContext, computerViewModel2, session2, HatchMessageHelpers.combineFlagsAB(composer, state, flagState));
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (changedAll || remembered4 == ComposerEmpty.INSTANCE) {
                        remembered4 = new SpacesWebViewLambda(12, session2, localContext, state, computerViewModel2, flagState);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    // i3 >> 6 & 14 moves the modifier's slot (bits 7–9, values 128, 256 and 512)
                    // into bits 1–3 (2, 4 and 8) for ComputerTaskList's first flagged argument.
                    ComputerTaskList.render(dimensSpec, composer, modifier22, (Function1) remembered4, i3 >> 6 & 14);
                }
                UiComposerImpl.endGroup(composerImpl2, false);
            } else {
                throw BrowserHelpers.createGroupScope(composer, composerImpl2, 742269165, false);
            }
            UiComposerImpl.endGroup(composerImpl2, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the resolved view model, so a replay reuses the created
            // instance instead of creating it again.
            LayoutHelpers.updateScope(scopeUpdate, new PanelRestartLambda(modifier22, computerViewModel2, f, f2, i, i2));
        }
    }

    /**
     * Flag slots follow the same pattern as BrowserTaskCard: screenshot, z, callback, then
     * modifier in bits 10–12, with bit 3 of i2 marking the modifier as defaulted.
     */
    public static final void ScreenshotPreview(Composer composer, Modifier modifier2, ScreenshotInfo screenshotInfo, Function0 function0, int i, int i2, boolean z) {
        float f;
        int i3;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-245749896);
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedObjectFlagBit1(composer, screenshotInfo);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit8(composer, function0);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier22);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            if ((i2 & 8) != 0) {
                modifier22 = Modifier.Companion;
            }
            int height;
            int width;
            // Aspect ratio of the screenshot, with a fallback when its size is unknown
            if (screenshotInfo != null && (height = screenshotInfo.height) > 0 && (width = screenshotInfo.width) > 0) {
                // The ratio is width over height; for example, 1280 by 720 gives about 1.78, so
                // the box height follows the available width.
                f = (float) width / height;
            } else {
                f = 1.5347826f;
            }
            // The aspect ratio is applied before the clip and the background, so the surface color
            // fills exactly the sized box even while no image has loaded.
            Modifier clipped = Boxing.clip(AspectRatio.apply(modifier22, f), noPadding);
            ProvidableCompositionLocal clockHolder2 = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            Modifier background = BackgroundModifier.background(clipped, BrowserHelpers.colorsFor(composerImpl, clockHolder2).surfaceColor);
            MeasurePolicy boxPolicy = AlignmentSpecs.boxPolicy(AlignmentTokens.CONTENT_ALIGN, false);
            int i4 = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, background);
            Function0 function02 = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, i4);
            OnboardingColors onboardingColors = OnboardingColors.INSTANCE;
            // A null screenshot still produces the colored box and the overlay; only the image is
            // left out, in its own replace group.
            if (screenshotInfo != null) {
                composer.startReplaceGroup(171443664);
                ImageLoaderHandle imageLoader = HatchMessageHelpers.imageLoader(composerImpl);
                String url = screenshotInfo.url;
                ScaleMode scaleMode = ImageScales.CROP;
                RemoteImage.render(composer, Modifiers.FULL_SIZE, scaleMode, imageLoader, url, 3504);
            } else {
                composer.startReplaceGroup(171622596);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // z picks the overlay: the label pinned at LABEL_ALIGN, or an ActionButton with
            // padding of 8 that runs function0.
            if (z) {
                ScreenshotLabel(composer, Modifiers.wrapContent(onboardingColors.align(AlignmentTokens.LABEL_ALIGN, LayoutHelpers.startGroupModifier(composer, 171652139))), 0, 0);
            } else {
                // (i3 >> 6) & 14 moves the callback's flags from bits 7–9 into ActionButton's
                // first slot, and 48 fills its modifier slot so ActionButton does not compare the
                // modifier again.
                ActionButton(composer, PaddingModifier.padding(LayoutHelpers.startGroupModifier(composer, 171746441), 8.0f), function0, (i3 >> 6) & 14 | 48, 0);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new RestartLambda(function0, modifier22, screenshotInfo, i, i2, 26, z));
        }
    }

    /**
     * Flags: bits 1–3 for the callback and bits 4–6 for the modifier; bit 1 of i2 marks the
     * modifier as defaulted. In the skip test, 19 keeps bit 0 and the low bit of each slot, and 18
     * means both are unchanged.
     */
    public static final void ActionButton(Composer composer, Modifier modifier2, Function0 function0, int i, int i2) {
        int i3;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(1868304769);
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedObjectFlagBit1(composer, function0);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier22);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            // One string resource serves as both the visible text and the label given to the
            // clickable, so the spoken label and the text cannot drift apart.
            String label = StringResources.stringResource(composer, 2132022383);
            // A 50 percent corner radius turns the button into a pill whatever its size; the clip
            // comes before the background and the clickable, so both follow the rounded outline.
            Modifier clipped = Boxing.clip(modifier22, DpSizeFactory.roundedPercent(50));
            ProvidableCompositionLocal clockHolder2 = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            Modifier buttonModifier = PaddingModifier.contentPadding(Clickables.clickable(BackgroundModifier.background(clipped, BrowserHelpers.colorsFor(composerImpl, clockHolder2).buttonColor), LayoutHelpers.clickRole(0), label, function0, true), 8.0f);
            MeasurePolicy rowPolicy = BrowserHelpers.rowPolicy(composer, 8.0f);
            int i4 = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, buttonModifier);
            Function0 function02 = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, i4);
            TextViews.labelText(composer, UiHelpers2.adjustStyle(BrowserEvents.mediumStyle(composerImpl)), label, BrowserEnvironment.primaryTextColor(composerImpl, clockHolder2));
            Painter painter = Resolver.painterResource(composer, 2132541543, 0);
            // A 12 by 12 icon follows the text, spaced by the row policy's 8.
            HatchComposables.draw(composer, Modifiers.size(Modifier.Companion, 12.0f), painter, null, 12.0f, 3512, 0);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, HatchComposeLambda2.create(modifier22, function0, i, i2, 147));
        }
    }

    /**
     * Parameters are unusual: i is the count shown, i2 holds the change flags and i3 the default
     * bits; the slots are the count, z, the callback and the modifier in bits 10–12.
     */
    public static final void TaskCountSection(Composer composer, Modifier modifier2, Function0 function0, int i, int i2, int i3, boolean z) {
        int i4;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-838968966);
        if ((i2 & 6) == 0) {
            i4 = i2 | BrowserHelpers.changedIntFlagBit1(composer, i);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i2 & 384) == 0) {
            i4 |= BrowserHelpers.changedObjectFlagBit8(composer, function0);
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= BrowserHelpers.changedStableFlagBit11(composer, modifier22);
        }
        if (LayoutHelpers.flagBit(composer, i4, MessagingHelpers2.notEqual(i4 & 1171, 1170))) {
            if ((i3 & 8) != 0) {
                modifier22 = Modifier.Companion;
            }
            Modifier paddedModifier = PaddingModifier.padding(LayoutHelpers.fillWidth(modifier22), 16.0f, 6.0f);
            MeasurePolicy rowPolicy = UiHelpers2.rowPolicyFor(ArrangementTokens.SPACED, composer);
            Composer composerImpl = (Composer) composer;
            int i5 = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 function02 = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, i5);
            // The count is both the plural selector and the single format argument, so the correct
            // plural form is chosen and the number appears in the text.
            String countText = StringResources.getPluralString(composer, CollectionFactory.boxedArgs(i), R.plurals.plurals_0x7f120058, i);
            TextViews.labelText(composer, IconModel.withWeight(BrowserEvents.smallStyle(composerImpl), IntHolder.EMPHASIS), countText, BrowserHelpers.currentEnvironment(composerImpl).mutedTextColor);
            // When z is set, the screenshot label takes the place of the button; 6 marks its
            // modifier slot as known to ScreenshotLabel.
            if (z) {
                ScreenshotLabel(composer, PaddingModifier.padding(Modifiers.wrapContent(LayoutHelpers.startGroupModifier(composer, -847904835)), 8.0f), 6, 0);
            } else {
                composer.startReplaceGroup(-847806038);
                // i4 & 896 forwards the callback's own 3-bit slot (128 + 256 + 512) unchanged,
                // because function0 keeps the same bit position in the callee's flags.
                ConnectorDialogComposable.show(composer, null, Resolver.painterResource(composer, 2132541685, 0), StringResources.stringResource(composer, 2132022382), function0, 16.0f, 32.0f, 1769480 | (i4 & 896), 152, 0L, false);
            }
            modifier22 = LayoutHelpers.setTwoFlags(composerImpl, modifier22, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the count after the flag words and passes the raw i2 and
            // i3, so a replay recomputes all flags.
            LayoutHelpers.updateScope(scopeUpdate, new PopupLayout(function0, modifier22, i2, i3, i, 0, z));
        }
    }
}
