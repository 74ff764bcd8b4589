/*
 * Composable that draws a rounded track with an inner box whose draw layer follows an animated
 * float. z selects both the colors and the animation target, 23 when true and 2 when false. The
 * track is emitted as a layout node by hand: the measure policy, locals, modifier and key hash are
 * set on the node before its child is added, and then the node is closed.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class SkeletonKt {
    public static final void Skeleton(Composer composer, Modifier modifier, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1351482404);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeChanges.booleanBits4(composer, z) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeChanges.changedBits32(composer, modifier);
        }
        // Skipped only when i3 & 19 equals 18, that is, bit 0 is clear and bit 1 is set in both
        // 3-bit slots (2 + 16).
        if (ComposeScopes.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ComposerCore composerCore = (ComposerCore) composer;
            BrowserEnvironment fem = ComposeChanges.consumeColors(composerCore, EnvironmentLocals.LocalColors);
            float f = z ? 23.0f : 2.0f;
            // When z flips, the target passed here changes by 21, from 2 to 23 or back.
            ConnectorStateHolder animateFloat = SpringSpecs.animateFloat(Dimension.tween(150, 0), composer, f, 8);
            SystemTheme5 shape = DpSizeFactory.roundedCorner(100.0f);
            // The same rounded shape clips both the 64 by 28 track and the 39 by 24 inner box.
            Modifier clipped = Boxing.clip(Modifiers.size(modifier2, 64.0f, 28.0f), shape);
            long j = z ? fem.primaryColor : fem.trackColor;
            ShapeProvider provider = ProviderHolder6.provider;
            Modifier background = Backgrounds.background(clipped, provider, j);
            BoxMeasurePolicy measurePolicy = AlignmentSpecs.measurePolicy(AlignmentTokens.boxAlignment, false);
            int keyHash = ComposeLocals.currentCompositeKeyHash(composerCore);
            CompositionLocalMap localMap = ComposerCore.currentLocalMap(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composer, background);
            Function0 nodeFactory = NodeFactories.NODE_FACTORY;
            // Nodes can be emitted only when the composer has an applier; without one, an error is
            // raised before any node is created.
            if (composerCore.applier == null) {
                ComposeRuntimeErrors.invalidApplier();
                throw UnreachableCode.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerCore, nodeFactory);
            NodeUpdater.setAll(composer, measurePolicy, localMap, materialized, keyHash);
            Modifier.Companion companion = Modifier.Companion;
            // The draw-layer lambda is rebuilt only when the animated state object changes, not
            // when its value moves from frame to frame.
            boolean changed = composer.changed(animateFloat);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            // Inner knob, drawn with the animated offset
            AlignmentSpecs.box(composer,
                    Backgrounds.background(Boxing.clip(Modifiers.size(PaddingModifier.withDrawLayer(companion, (Function1) (changed || rememberedValue == ComposerEmpty.Empty ? ObjectLambdas.create(composerCore, animateFloat, 46) : rememberedValue)),
                    39.0f, 24.0f), shape), provider, z ? fem.onPrimaryColor : fem.thumbColor), 0);
            // Closes the node opened by createNode; the inner box is emitted before this, so it
            // becomes the node's child.
            ComposerCore.endNode(composerCore, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeScopes.setUpdateScope(updateScope, new SkeletonUpdate(modifier2, i, i2, 13, z));
        }
    }
}
