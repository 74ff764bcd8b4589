/*
 * Draws a switch from two tinted image resources inside a centered box: a track and a thumb that
 * slides with an animated offset. The track and thumb colors animate between the checked and
 * unchecked theme colors. The whole box drops to half opacity when disabled. Only checked and
 * enabled are tracked for skipping; the modifier has a default bit but no change field.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class MdsSwitch {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderSwitch(Composer composer, Modifier modifier, int changed, int defaults, boolean checked, boolean enabled) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(721873134);
        int checkedDefault = defaults & 2;
        // Fields: checked 0x30, enabled 0x180. Defaults bit 1 is the modifier, bit 2 is checked
        // and bit 4 is enabled.
        int dirty;
        if (checkedDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = ChangeFlags.changedBooleanSlot1(composer, checked) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot2(composer, enabled);
        }
        // 0x91 selects bit 0 and the low bits of the two fields. For example, 0x90 skips, while
        // 0x110 (enabled changed) gives 0x10 and runs.
        if (LayoutHelpers.shouldExecute(composer, dirty, IteratorUtil.notEqual(dirty & 0x91, 144))) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (checkedDefault != 0) {
                // A defaulted switch starts unchecked.
                checked = false;
            }
            enabled = ComposeSupport.defaultBoolean(enabledDefault, enabled);
            long trackColor = checked ? MdsTheme.colorsInGroup(composer, -2064613677).checkedTrack : MdsTheme.colorsInGroup(composer, -2064612333).uncheckedTrack;
            // This closes the group used for the track color lookup. The returned Composer is
            // reused for the later group, node and remember calls.
            Composer impl = UiComposerImpl.endGroup(composer, false);
            AnimatedState animatedTrack = ColorAnimations.animateColor(composer, trackColor);
            long thumbColor = checked ? MdsTheme.colorsInGroup(composer, -2064608205).checkedThumb : MdsTheme.colorsInGroup(composer, -2064606861).uncheckedThumb;
            UiComposerImpl.endGroup(impl, false);
            AnimatedState animatedThumb = ColorAnimations.animateColor(composer, thumbColor);
            // Thumb offset slides between the unchecked and checked positions
            AnimatedState thumbOffset = FloatAnimations.animateFloat(null, composer, checked ? 15.0F : 1.0F, 10);
            Modifier.Companion companion = Modifier.Companion;
            // Alpha is 1 when enabled and 0.5 when disabled, and it applies to both the track and
            // the thumb inside the box.
            Modifier faded = AlphaModifier.alpha(companion, enabled ? 1.0F : 0.5F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(AlignmentTokens.CENTER, false);
            int keyHash = ComposeUtil.compositeKeyHash(impl);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, faded);
            Function0 nodeFactory = ComposeUiNodes.CONSTRUCTOR;
            // A node can only be created when an applier is present. Without one, the code reports
            // the problem and throws before touching the tree.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeChecks.createNode(composer, impl, nodeFactory);
            // The box node receives the center measure policy, the current local map, the faded
            // modifier and the composite key hash.
            NodeUpdaters.update(composer, measurePolicy, localMap, materialized, keyHash);
            Painter trackPainter = Painters.painterResource(composer, 2132477979, 0);
            ContentScaling scaling = ContentScalings.IMAGE;
            long trackTint = ((ColorValue) animatedTrack.getValue()).value;
            TintColorFilter trackFilter = new TintColorFilter(trackTint, 5);
            // The track is padded by 4 horizontally, sized 33 by 14, drawn at 0.45 alpha, and
            // tinted with the current value of the animated track color.
            Images.image(composer, null, AlphaModifier.alpha(Modifiers.height(Modifiers.width(PaddingModifier.padding(companion, 4.0F, 0.0F), 33.0F), 14.0F), 0.45F), trackFilter, trackPainter, scaling, null,
                    0.0F, 25016, 40);
            Painter thumbPainter = Painters.painterResource(composer, 2132477978, 0);
            long thumbTint = ((ColorValue) animatedThumb.getValue()).value;
            TintColorFilter thumbFilter = new TintColorFilter(thumbTint, 5);
            // The thumb is 26 by 26 and is tinted with the current value of the animated thumb
            // color.
            Modifier thumbSize = Modifiers.height(Modifiers.width(companion, 26.0F), 26.0F);
            boolean offsetChanged = composer.changedInstance(thumbOffset);
            Object remembered = impl.rememberedValue();
            // The layer lambda reads thumbOffset. It is rebuilt only when that state instance
            // changes, so the same lambda is kept while the offset animates.
            Images.imageSimple(composer, DrawModifiers.withLayer(thumbSize, (Function1) (offsetChanged || remembered == ComposerConstants.EMPTY ? RememberedLambdas.remember(impl, thumbOffset, 110) : remembered)), thumbFilter, thumbPainter);
            // Closes the box node group that createNode opened.
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update stores the resolved modifier with the original flags and the checked and
            // enabled values that were used.
            LayoutHelpers.updateScope(scope, new MdsSwitchUpdate(resolvedModifier, changed, defaults, 0, checked, enabled));
        }
    }
}
