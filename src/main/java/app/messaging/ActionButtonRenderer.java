/*
 * Two composables for chat actions. ActionButton draws a 36-unit clickable box with background,
 * border and padding, holding an icon and label taken from a RangedText; z drives both the border
 * color and whether clicks are enabled. LabeledIcon places keyed content in a flow layout. Both
 * use the same flag scheme: each parameter has a slot in i that is computed only when unset, and a
 * restart lambda calls the function again with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionButtonRenderer {
    /**
     * Used as the inner padding added after the clickable modifier.
     */
    public static final TextPaddingValues bubbleShape = DimensSpec.paddingValues(12.0f, 10.0f);
    /**
     * Serves both as the padding around the sized box and as its background and border shape.
     */
    public static final RoundedShape iconPadding = DimensionDp.dp(18.0f);

    public static final void ActionButton(Composer composer, Modifier modifier2, RangedText rangedText, Function1 function1, int i, int i2, boolean z) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-310156564);
        // Changed-parameter bit flags for the restartable group.
        int i3;
        // Slots are 6 for rangedText, 48 for z, 384 for function1 and 3072 for the modifier.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedSlot0(composer, rangedText) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.instanceFlag2(composer, function1);
        }
        // The 8 bit of i2 means the modifier was left out; its slot is filled with 3072 and
        // DEFAULT is used instead.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedSlot3(composer, modifier2);
        }
        if (LayoutHelpers.shouldRecompose(composer, i3, MessagingHelpers2.differ(i3 & 1171, 1170))) {
            if (i4 != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal local;
            Composer composerImpl;
            long color;
            // The two branches use separate replace groups so their slots stay apart when z flips.
            // Enabled buttons get the accent border and disabled ones the environment's
            // borderColor.
            if (z) {
                composer.startReplaceGroup(-1707707849);
                local = EnvironmentLocals.LOCAL;
                composerImpl = (Composer) composer;
                color = ThemeColors.accentColor(composerImpl, local);
            } else {
                composer.startReplaceGroup(-1707706510);
                local = EnvironmentLocals.LOCAL;
                composerImpl = (Composer) composer;
                color = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, local).borderColor;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            long j4 = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, local).backgroundColor;
            Modifier sized = Modifiers.size(modifier22, 36.0f);
            RoundedShape shape = iconPadding;
            // The chain applies, in order, size 36, padding with the shape, a background in the
            // environment color and a border in the chosen color.
            Modifier modifier24 = BorderModifier.border(CardShapeUtils.background(Boxing.padded(sized, shape), shape, j4), shape, color);
            SpacingSpec spacer = LayoutHelpers.newSpacer(4);
            // i3 & 896 == 256 means function1 was reported changed. That, or secondArgChanged(i3),
            // rebuilds the DeferredSetter click handler; otherwise the stored handler is kept.
            boolean z2 = CollectionFactory.same(i3 & 896, 256) | BrowserHelpers.secondArgChanged(i3);
            Object nextSlot = composerImpl.rememberedValue();
            if (z2 || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new DeferredSetter(5, function1, z);
                composerImpl.updateRememberedValue(nextSlot);
            }
            // z is passed as the enabled flag, so the same boolean gates clicks and picks the
            // border color.
            Modifier clickable = Clickables.clickable(modifier24, spacer, (Function0) nextSlot, z, true);
            Modifier padding = PaddingModifier.applyPadding(bubbleShape, clickable);
            AlignmentToken alignmentToken = AlignmentTokens.fontFamily;
            ColumnMeasure rememberDefaultPadding = ColumnMeasures.rememberDefaultPadding(ArrangementTokens.defaultArrangement(), composer, alignmentToken);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(composer, padding);
            Function0 function02 = ColorDefaults.defaultColorProvider;
            // The node can only be emitted when an applier is present; otherwise
            // ConnectorGuard.check runs and an exception is thrown.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, rememberDefaultPadding, locals, composed, hashLongField);
            // The icon comes from rangedText.end and the label text from rangedText.start.
            Painter resolve = Painters.painterResource(composer, rangedText.end, 0);
            ImageComposable.render(composer, LayoutHelpers.paddingSixteen(Modifier.Companion), ColorFilter2.fromColor(BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, local).iconTint), resolve);
            String resolveText = StringResources.getString(composer, rangedText.start);
            TextComposable.drawText(composer, TextStyles.labelStyle(composerImpl), resolveText, ThemeColors.accentColor(composerImpl, local));
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new HatchRestartLambda(function1, modifier22, rangedText, i, i2, 19, z));
        }
    }

    public static final void LabeledIcon(Composer composer, Modifier modifier2, String str, Function1 function1, ImmutableList itemState, int i, int i2) {
        Modifier modifier22 = modifier2;
        // Computed before the restart group opens and passed to flowLayout twice.
        int sameItem = RuntimeHelpers.sameItemAndCallback(itemState, function1) ? 1 : 0;
        composer.startRestartGroup(-953589620);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedSlot0(composer, itemState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.instanceFlag2(composer, function1);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedSlot3(composer, modifier2);
        }
        if (LayoutHelpers.shouldRecompose(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (i4 != 0) {
                modifier22 = Modifier.Companion;
            }
            // (i3 >> 9) & 14 moves the modifier's flags from mask 7168 down to mask 14, so 3072
            // becomes 6; the result is OR'd with fixed flags.
            FlowLayouts.flowLayout(ArrangementTokens.verticalArrangement(), ArrangementTokens.verticalArrangement(), composer, null, modifier22, ComposableHelpers.composable(composer, new HatchContentLambda(str, function1, itemState, 3), -879564303), sameItem, sameItem, ((i3 >> 9) & 14) | 1573296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the resolved modifier, so an omitted one is replayed
            // as DEFAULT.
            LayoutHelpers.setBVRContent(endRestartGroup, new HatchRestartCallback(modifier22, str, function1, itemState, i, i2, 11));
        }
    }
}
