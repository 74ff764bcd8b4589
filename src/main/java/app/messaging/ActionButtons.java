/*
 * Builds a clickable action row, plus the elevated card and container that hold such rows, as
 * restartable composables that track which arguments changed and skip work when none did.
 * ActionContainer resolves its defaults and hands a content lambda to ActionCard. ActionCard emits
 * a column node inside a rounded, shadowed background. ActionButton emits a row node with an
 * optional 24-unit icon box and a weighted text label. Each call compares its arguments with the
 * composer, then either runs or skips, and registers a recompose lambda that replays it with the
 * original flags and default mask.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ActionButtons {
    /**
     * Fallback style that ActionContainer uses when its style argument is defaulted; it is built
     * once in the static initializer, so every defaulted container shares the same instance.
     */
    public static final ActionStyle style;

    /**
     * Each parameter owns a bit slot in flags: label 0x6, enabled 0x30, style 0x180, modifier
     * 0xc00, icon 0x6000 and callback 0x30000. The composer is asked about a slot only when the
     * caller left it at zero. mask0 bits 0x8 and 0x10 mark the modifier and icon as defaulted,
     * which fills their slots completely so they are never compared.
     */
    public static final void ActionButton(ActionStyle actionStyle, Composer composer, Modifier modifier2, String str, Function0 function0, Function3 function3, int flags, int mask0, boolean enabled) {
        Modifier modifier = modifier2;
        Function3 icon = function3;
        composer.startRestartGroup(-2001167027);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposerHelpers.changedFlag4(composer, str) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ChangeTracking.booleanChangedFlag32(composer, enabled);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ComposerHelpers.changedFlag256(composer, actionStyle);
        }
        int modifierDefault = mask0 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlag2048(composer, modifier2);
        }
        int iconDefault = mask0 & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ComposerHelpers.instanceChangedFlag16384(composer, function3);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ChangeTracking.instanceChangedFlag131072(composer, function0);
        }
        // The body runs only when shouldExecute accepts the accumulated dirty bits; otherwise
        // skipToGroupEnd keeps the previous output.
        if (ComposerSupport.shouldExecute(composer, dirty, NodeHelpers.hasChanges6(dirty))) {
            // Defaults are substituted only inside the executing branch, and the resolved values
            // are what the recompose lambda receives later.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            FontFamilyToken verticalAlignment = TextDefaults.fontFamily;
            SpacedArrangement arrangement = ArrangementTokens.spacedBy(12.0F);
            // The click handler is remembered and only rebuilt when "enabled" or the callback changed
            boolean clickChanged = ChangeTracking.slot1Changed(dirty) | CollectionFactory.isEqual(0x70000 & dirty, 131072);
            Composer composerImpl = (Composer) composer;
            Object onClick = composerImpl.rememberedValue();
            // A new ClickLambda is built when enabled's slot reports a change, when the callback's
            // bits equal 0x20000, or on first composition while the slot still holds the empty
            // marker; otherwise the stored instance is reused for the clickable modifier.
            if (clickChanged || onClick == ComposerEmpty.empty) {
                onClick = new ClickLambda(0, function0, enabled);
                composerImpl.updateRememberedValue(onClick);
            }
            // The clickable wraps the caller's modifier first and receives the label and enabled
            // state, so the whole padded row is clickable; the result is then stretched to full
            // width, constrained by sizeIn with the bounds shown and padded by 12.
            Modifier rowModifier = PaddingModifier.padding(Modifiers.sizeIn(ComposerSupport.fillMaxWidth(ClickableSpec.create(modifier, null, onClick, str, enabled)), 112.0F, 48.0F, 280.0F, 48.0F), 12.0F);
            // The row places its children 12 units apart; rememberDefaultPadding passes 54, so
            // this policy is rebuilt only when nothing is remembered yet.
            MeasurePolicy rowPolicy = ColumnMeasure.rememberDefaultPadding(arrangement, composer, verticalAlignment);
            int keyHash = ComposerSupport.compositeKeyHash(composerImpl);
            ControllerManager currentLayoutNode = ComposerImpl.currentLayoutNode(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.defaultCallback;
            // A node can only be emitted while an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The setter blocks returned after starting the row node are reused below to configure
            // the icon box node.
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            ComposableBlock setMeasurePolicy = LayoutHelpers.setMeasurePolicy(composer, rowPolicy);
            ComposableBlock setLocals = ColorDefaults.setCompositeBlock;
            ComposableBlock setKeyHash = LayoutHelpers.setCompositionLocals(composer, currentLayoutNode, setLocals, keyHash);
            Function1 nodeAssertion = ColorDefaults.nodeAssertionBlock;
            ComposableBlock setModifier = LayoutHelpers.setModifier(composer, materialized, nodeAssertion);
            RowScope rowScope = RowScope.INSTANCE;
            // Both branches open a group, one empty and one holding the icon box, and that group
            // is closed by the endGroups call after the branch.
            if (icon == null) {
                composer.startReplaceableGroup(-1597947094);
            } else {
                Modifier iconBase = ComposerSupport.startGroupWithModifier(composer, -1597947093);
                Function1 inspectorInfo = InspectorInfos.noInspectorInfo;
                // The icon box is sized through SizeModifierElement with 24 in three bounds and
                // NaN in the second position.
                Modifier iconModifier = iconBase.then(new SizeModifierElement(inspectorInfo, 24.0F, Float.NaN, 24.0F, 24.0F, false));
                MeasurePolicy boxPolicy = ComposerSupport.boxMeasurePolicy(false);
                int iconKeyHash = ComposerSupport.compositeKeyHash(composerImpl);
                ControllerManager iconLayoutNode = ComposerImpl.currentLayoutNode(composerImpl);
                Modifier iconMaterialized = ModifierCompositor.materialize(composer, iconModifier);
                NodeHelpers.startNode(composer, composerImpl, nodeFactory);
                LayoutHelpers.set(composer, boxPolicy, setMeasurePolicy);
                LayoutHelpers.set(composer, iconLayoutNode, setLocals);
                LayoutHelpers.setCompositeKeyHash(composer, nodeAssertion, setKeyHash, iconKeyHash);
                LayoutHelpers.set(composer, iconMaterialized, setModifier);
                // The icon's content colour follows enabled; with the static default style, both
                // colours are primary, and the disabled one has 0.38 alpha.
                ComposerHelpers.provideContentColor(composerImpl, ComposerSupport.boxColor(enabled ? actionStyle.enabledContentColor : actionStyle.disabledContentColor), composer, icon, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The label colour is taken from the container colour pair of the style, chosen by
            // enabled.
            long textColor = enabled ? actionStyle.enabledContainerColor : actionStyle.disabledContainerColor;
            long fontSize = TextDefaults.fontSize;
            FontWeight fontWeight = TextDefaults.fontWeight;
            long lineHeight = TextDefaults.lineHeight;
            long letterSpacing = TextDefaults.letterSpacing;
            ButtonStyle defaultStyle = ButtonStyle.defaultStyle;
            long background = ColorUtil.unspecified;
            ButtonStyle textStyle = new ButtonStyle(null, null, fontWeight, 5, 0, textColor, fontSize, letterSpacing, background, lineHeight);
            // A weight with true makes the label take the remaining row width; dirty & 0xe
            // forwards only the label's own change bits to the text call.
            TextComposables.text(composer, rowScope.weight(Modifier.Companion, true), textStyle, str, 0, 1, dirty & 0xe | 0x180000, 952);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda stores the resolved modifier and icon together with the
            // original flags and mask0, so a re-run applies the same default handling.
            ComposerSupport.updateScope(scope, new ActionButtonRecomposeLambda(actionStyle, modifier, str, function0, icon, flags, mask0, enabled));
        }
    }

    /**
     * The slots here are modifier 0x6, style 0x30 and content 0x180. mask0 bit 1 defaults the
     * modifier to empty, and bit 2 defaults the style to the shared static style.
     */
    public static final void ActionContainer(ActionStyle actionStyle, Composer composer, Modifier modifier2, Function1 function1, int changedFlags, int mask0) {
        ActionStyle resolvedStyle = actionStyle;
        Modifier modifier = modifier2;
        composer.startRestartGroup(-625529233);
        int modifierDefault = mask0 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = ComposerHelpers.changedFlag4(composer, modifier2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int styleDefault = mask0 & 2;
        if (styleDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFlag32(composer, actionStyle);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.instanceChangedFlag256(composer, function1);
        }
        if (ComposerSupport.shouldExecute(composer, dirty, NodeHelpers.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (styleDefault != 0) {
                resolvedStyle = style;
            }
            // ActionCard orders its slots style first and modifier second, so the bits are
            // swapped: dirty >> 3 & 0xe moves the style slot down, dirty << 3 & 0x70 moves the
            // modifier slot up, and 0x180 fills the content slot. For example, a dirty value of
            // 0x36 yields 0x6 | 0x180 | 0x30 = 0x1b6.
            ActionCard(resolvedStyle, composer, modifier, ComposableHelpers.composableLambda(composer, new ActionContentLambda(function1, resolvedStyle, 1), -250345048), dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing argument 1 selects the container variant of ActionRecomposeLambda;
            // ActionCard passes 0.
            ComposerSupport.updateScope(scope, new ActionRecomposeLambda(resolvedStyle, modifier, function1, changedFlags, mask0, 1));
        }
    }

    /**
     * The slots here are style 0x6, modifier 0x30 and content 0x180; only mask0 bit 2 is read, and
     * it defaults the modifier.
     */
    public static final void ActionCard(ActionStyle actionStyle, Composer composer, Modifier modifier2, Function3 function3, int changedFlags, int mask0) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(-527864079);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposerHelpers.changedFlag4(composer, actionStyle) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = mask0 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFlag32(composer, modifier2);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerHelpers.instanceChangedFlag256(composer, function3);
        }
        if (ComposerSupport.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            FontFamilyToken verticalAlignment = TextDefaults.fontFamily;
            MessageShape rounded = RoundedShapes.rounded(4.0F);
            // This compares the constant elevation 3 with 0, so hasElevation is always true here.
            boolean hasElevation = DpValue.compare(3.0F, 0.0F) > 0;
            long shadowColor = ShadowDefaults.color;
            // The caller's modifier is wrapped in a 4-unit rounded card with elevation 3, and the
            // style's containerColor is painted as its background.
            Modifier card = CardShapeUtils.background(CardShapeUtils.card(modifier, rounded, 3.0F, shadowColor, shadowColor, hasElevation), actionStyle.containerColor);
            // The width follows IntrinsicSize.Max, and paddingXY is then applied with 0 and 8.
            Modifier padding2 = ComposedModifiers.materialize(composer, PaddingModifier.padding(IntrinsicModifiers.width(IntrinsicSize.Max, card), 0.0F, 8.0F), 0);
            // This shifts the content slot so it can be extracted later: content bits 0x180 become
            // 0xc00 here, and the shift by 6 below turns them into 0x30.
            int contentFlags = dirty << 3 & 0x1c00;
            MeasurePolicy columnPolicy = LayoutHelpers.defaultColumnPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = LayoutHelpers.compositeKeyHash(composerImpl);
            ControllerManager currentLayoutNode = ComposerImpl.currentLayoutNode(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, padding2);
            Function0 nodeFactory = ColorDefaults.defaultCallback;
            // As in ActionButton, a missing applier ends in the thrown exception before any node
            // is started.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            // Measure policy, locals, modifier and key hash are applied in one call here, instead
            // of step by step as in ActionButton.
            LayoutHelpers.setNodeProperties(composer, columnPolicy, currentLayoutNode, materialized, keyHash);
            // The content runs in ColumnScope with its change bits in slot 0x30 and 6 in the scope
            // slot.
            ComposerSupport.invokeContent(ColumnScope.INSTANCE, composer, function3, contentFlags >> 6 & 0x70 | 6);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerSupport.updateScope(scope, new ActionRecomposeLambda(modifier, actionStyle, function3, changedFlags, mask0, 0));
        }
    }

    static {
        // Default colours: transparent container, primary for both enabled colours, and primary at
        // 0.38 alpha for both disabled colours.
        long containerColor = ColorUtil.transparent;
        long contentColor = ColorUtil.primary;
        long disabledContainerColor = ColorUtil.withAlpha(0.38F, contentColor);
        long disabledContentColor = ColorUtil.withAlpha(0.38F, contentColor);
        ActionStyle actionStyle = new ActionStyle();
        actionStyle.containerColor = containerColor;
        actionStyle.enabledContainerColor = contentColor;
        actionStyle.enabledContentColor = contentColor;
        actionStyle.disabledContainerColor = disabledContainerColor;
        actionStyle.disabledContentColor = disabledContentColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        style = actionStyle;
    }
}
