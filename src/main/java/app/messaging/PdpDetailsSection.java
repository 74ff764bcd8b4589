/*
 * Draws a loading placeholder for the product details as a full-width column of shimmering blocks.
 * showDetails creates one shimmer animation from the environment's shimmerBase and
 * shimmerHighlight colors and passes that same instance to every showDetailRow, so all blocks
 * share one animation state. showDetailRow draws a single box whose modifier combines the given
 * modifier, a shape that defaults to DimensionDp.defaultShape(), and the shimmer.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PdpDetailsSection {
    /**
     * Only the modifier has a change group, at mask 6; bit 1 of defaultFlags means it was omitted.
     */
    public static final void showDetails(Composer composer, Modifier modifier, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1619535484);
        int modifierDefault = defaultFlags & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = changedFlags | BrowserHelpers.changedSlot0(composer, modifier);
        } else {
            flags = changedFlags;
        }
        if (LayoutHelpers.shouldExecute(composer, flags, BrowserHelpers.isNotSkippingFlag2(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            SwipeGestureState2 shimmer = AnimationHelpers.createAnimation(composer, null, 0.0F, 252,
                    BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal).shimmerBase,
                    BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal).shimmerHighlight);
            Modifier fillWidth = Modifiers.FILL_WIDTH;
            // The caller's modifier is always widened to full width, so every row below is
            // measured against the full available width.
            Modifier columnModifier = currentModifier.then(fillWidth);
            MeasurePolicy columnPolicy = UiHelpers2.columnPolicy(ArrangementTokens.startArrangement(), composer);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, columnPolicy, localMap, materializedModifier, keyHash);
            Modifier emptyModifier = Modifier.Companion;
            // placeholder rows shown while the details load
            showDetailRow(composer, Modifiers.rounded(Modifiers.height(emptyModifier, 140.0F)), null, shimmer, 48, 4);
            SpacerComposable.spacer(composer, emptyModifier);
            // Rows: a block 140.0F high, a spacer, two full-width rows and one limited to 0.6
            // horizontally. Every call passes changedFlags 48 (0x30), so showDetailRow does not
            // compare the modifier but does compare shimmer and shape. Every call also passes
            // defaultFlags 4, so the shape falls back to its default.
            showDetailRow(composer, Modifiers.rounded(fillWidth), null, shimmer, 48, 4);
            showDetailRow(composer, Modifiers.rounded(fillWidth), null, shimmer, 48, 4);
            showDetailRow(composer, Modifiers.rounded(emptyModifier.then(ColorTokens.create(LazyMode.HORIZONTAL, 0.6F))), null,
                    shimmer, 48, 4);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is attached with the original modifier and flags and kind value
            // 35.
            IndexedDispatchLambda.attach(currentModifier, changedFlags, scope, defaultFlags, 35);
        }
    }

    /**
     * Change groups: shimmer at mask 6, modifier at 0x30 and shape at 0x180. Bit 4 of defaultFlags
     * means the shape was omitted.
     */
    public static final void showDetailRow(Composer composer, Modifier modifier, PlaceholderShape shape,
            SwipeGestureState2 shimmer, int changedFlags, int defaultFlags) {
        PlaceholderShape currentShape = shape;
        composer.startRestartGroup(-879188773);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.changedSlot0(composer, shimmer) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        if ((changedFlags & 0x180) == 0) {
            int shapeFlag;
            // An omitted shape is reported as 128, meaning unchanged. A supplied shape is 256 when
            // composer.changed reports a difference and 128 otherwise.
            if ((defaultFlags & 4) == 0) {
                boolean changed = composer.changed(shape);
                shapeFlag = 256;
                if (!changed) {
                    shapeFlag = 128;
                }
            } else {
                shapeFlag = 128;
            }
            flags |= shapeFlag;
        }
        if (LayoutHelpers.shouldExecute(composer, flags, UiHelpers2.isUnmatchedMaskFive(flags))) {
            // Defaults block: if bit 0 of changedFlags is set and the stored defaults are still
            // valid, default computation is skipped. Otherwise an omitted shape becomes
            // DimensionDp.defaultShape() before the box is drawn.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaultFlags & 4) != 0) {
                currentShape = DimensionDp.defaultShape();
            }
            composer.endDefaults();
            SpacerComposable.box(composer, AnimationHelpers.collectWith(modifier, currentShape, shimmer));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved shape along with the original flags, so
            // recomposition passes the same shape again.
            LayoutHelpers.updateScope(scope, new HatchComposeLambda3(shimmer, modifier, currentShape, changedFlags, defaultFlags, 40));
        }
    }
}
