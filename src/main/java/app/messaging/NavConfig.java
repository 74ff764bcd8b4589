/*
 * Builds a panel that is shown either in place or as a card over a dimmed, clickable backdrop, and
 * a row that supplies a local flag to its content. In drawCollapsiblePanel, z picks the mode. When
 * z is true, the content box gets only a tap handler and the themed background. When z is false,
 * the overlay color is drawn behind the card, clicks on the backdrop run function02, and the card
 * is padded away from system bars, cutouts and the keyboard, limited in size, shadowed, clipped to
 * a 28 corner shape and outlined. The fr content is drawn inside that box in both modes.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NavConfig {
    public static final AnimSpec SPRING_SPEC;
    static {
        SPRING_SPEC = AnimSpec.of(EasingCurve.STANDARD, 150);
    }
    public static final void drawCollapsiblePanel(Composer composer, Modifier modifier, Function0 function0, Function0 function02, SuspendFunction2 fr, int changed, int defaults, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(41941824);
        int flags;
        // Slots are function0 at 6, z at 48, function02 at 384, modifier at 3072 and fr at 24576;
        // only the modifier has a default, set by defaults bit 8.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.instanceFlag0(composer, function0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((changed & 384) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit11(composer, function02);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit11(composer, modifier);
        }
        if ((changed & 24576) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit17(composer, fr);
        }
        // Mask 9363 and pattern 9362 cover bit 0 and the low bit of each of the five slots, so the
        // body is skipped only when every argument is reported unchanged.
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.differs(flags & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            String string = StringResources.getString(composer, 2132024937);
            DimensionDp shape = CornerShapes.rounded(28.0f);
            ProvidableCompositionLocal localKey = EnvironmentLocals.LOCAL_COLORS;
            Composer composerImpl = (Composer) composer;
            long borderColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, localKey).borderColor;
            long overlayColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, localKey).overlayColor;
            Modifier widthModifier = Modifiers.fillWidth(modifier2);
            Modifier outerModifier;
            Modifier baseModifier;
            // Each branch runs under its own group key, so the values remembered for the backdrop
            // mode stay apart from the inline mode's slots when z switches.
            if (z) {
                // Opens and closes an empty group under its own key, so this position always holds
                // a group whichever branch runs, and no backdrop modifiers are added.
                outerModifier = ComposeHelpers.runAndReturnUnit(composer, composerImpl, -346096880);
                baseModifier = outerModifier;
            } else {
                baseModifier = LayoutHelpers.startGroupModifier(composer, -346018667);
                boolean colorChanged = composer.changed(overlayColor);
                // The backdrop draw lambda captures the overlay color and function0, so it is
                // rebuilt only when either of them reports a change.
                boolean recreate = HatchBridge.isFirstArgChanged(flags) | colorChanged;
                Object drawLambda = composerImpl.rememberedValue();
                if (recreate || drawLambda == ComposerEmpty.EMPTY) {
                    drawLambda = new BackdropDrawLambda(overlayColor, function0, 9);
                    composerImpl.updateRememberedValue(drawLambda);
                }
                Modifier backdropModifier = DrawModifiers.drawBehind(baseModifier, (Function1) drawLambda);
                Object rememberedSource = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The backdrop's click handler calls function02 with role 0 and a remembered
                // interaction source. The semantics label comes from the string resource and is
                // remembered until that string changes.
                Modifier clickableModifier = ClickableModifiers.clickable(null, (IndicationSource) HatchMessageHelpers.selectOrCreateSource(composerImpl, rememberedSource, empty, rememberedSource), backdropModifier, LayoutHelpers.roleOf(0), null, function02, true);
                boolean labelChanged = composer.changed(string);
                Object rememberedLabel = composerImpl.rememberedValue();
                Modifier semanticsModifier = LayoutHelpers.semantics(clickableModifier, labelChanged || rememberedLabel == empty ? LabelFunction.rememberFor(composerImpl, string, 79) : rememberedLabel, false);
                BaseInsets systemBarsInsets = Locals.windowInsets(composer).systemBarsInsets;
                Provider1 cutoutInsets = Locals.windowInsets(composer).cutoutInsets;
                Provider2 combinedInsets = new Provider2(systemBarsInsets, cutoutInsets);
                Provider1 keyboardInsets = Locals.windowInsets(composer).keyboardInsets;
                // Insets from system bars, display cutouts and the keyboard are combined in pairs
                // and applied as padding, then a further 24 of padding keeps the card off the
                // edges.
                outerModifier = PaddingModifier.padding(InsetsPadding.windowInsetsPadding(new Provider2(combinedInsets, keyboardInsets), semanticsModifier), 24.0f);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The fill-width modifier comes first, so the backdrop and the insets padding work
            // inside the full width.
            Modifier combinedModifier = widthModifier.then(outerModifier);
            MeasurePolicy measurePolicy = Modifiers.boxPolicy(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, combinedModifier);
            Function0 function03 = ColorDefaults.NODE_FACTORY;
            // Emitting the box node requires an applier; with none the call throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function03);
            LayoutHelper.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            Modifier contentModifier;
            if (z) {
                composer.startReplaceableGroup(2060922042);
                boolean functionChanged = HatchBridge.isFirstArgChanged(flags);
                Object tapLambda = composerImpl.rememberedValue();
                contentModifier = CardShapeUtils.background(TapModifiers.onTap(baseModifier, functionChanged || tapLambda == ComposerEmpty.EMPTY ? HatchDispatchFunction2.rememberFor(composerImpl, function0, 153) : tapLambda), MessageShape.resolveBackground(composerImpl, localKey));
            } else {
                composer.startReplaceableGroup(2061086032);
                // The card is limited by 560 in width and 650 in height, with NaN passed for the
                // other bound of each pair.
                Modifier constrainedModifier = Modifiers.heightIn(Modifiers.widthIn(baseModifier, Float.NaN, 560.0f), Float.NaN, 650.0f);
                boolean functionChanged = HatchBridge.isFirstArgChanged(flags);
                Object tapLambda = composerImpl.rememberedValue();
                // Applied in order: a tap handler calling function0, an 8 shadow in borderColor, a
                // clip to the rounded shape, the themed background, then an outline in the muted
                // color.
                Modifier cardModifier = CardCompose.outline(CardShapeUtils.background(Boxing.clip(BorderModifier.shadow(TapModifiers.onTap(constrainedModifier,
                        functionChanged || tapLambda == ComposerEmpty.EMPTY ? HatchDispatchFunction2.rememberFor(composerImpl, function0, 154) : tapLambda), shape, 8.0f, borderColor, borderColor, FloatComparator.elevation(8.0f)), shape),
                        MessageShape.resolveBackground(composerImpl, localKey)), shape, BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, localKey).mutedColor);
                Unit unit = Unit.INSTANCE;
                // The pointer block is stored once and keyed on Unit, so the same block stays
                // installed across recompositions, placed after the tap handler and outline.
                Object pointerBlock = composerImpl.rememberedValue();
                if (pointerBlock == ComposerEmpty.EMPTY) {
                    pointerBlock = ConsumeTaps.BLOCK;
                    composerImpl.updateRememberedValue(pointerBlock);
                }
                contentModifier = LayoutHelpers.pointerInput(cardModifier, pointerBlock, unit);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // fr is wrapped as the box content, and the tap handler on the box runs function0 in
            // both modes.
            SurfaceComposable.box(composer, null, contentModifier, ComposableHelpers.create(composer, ContentLambdas.wrap(fr, 26), 1211110628), 3072, 6, false);
            modifier2 = UiHelpers2.endNode(composerImpl, modifier2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda passes both callbacks, fr, the resolved modifier and z, so
            // recomposing this scope repeats the call.
            LayoutHelpers.changedObjectAndBoolean(scopeUpdate, new PanelRestartLambda(function0, fr, modifier2, function02, changed, defaults, 9, z));
        }
    }
    /**
     * Provides true for LinkedResourceRow.LOCAL to everything drawn by ClickableRowContent, which
     * receives the resolved modifier, the item state and z. Slots are itemState at 6, z at 48 and
     * modifier at 384, and mask 147 with pattern 146 lets the body be skipped only when all three
     * are unchanged.
     */
    public static final void drawClickableRow(Composer composer, Modifier modifier, ImmutableList itemState, int changed, int defaults, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1105443090);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, itemState) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit8(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.differs(flags & 147, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            LayoutHelpers.provideLocalContent(composer, ComposeHelpers.providesValue(LinkedResourceRow.LOCAL, true), new ClickableRowContent(4, modifier2, itemState, z), -542835630);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda passes the resolved modifier, so recomposing this scope repeats
            // the call with the same row state and flag.
            LayoutHelpers.changedObjectAndBoolean(scopeUpdate, new ClickableRowRestart(changed, defaults, 22, itemState, modifier2, z));
        }
    }
}
