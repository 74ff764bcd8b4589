/*
 * Holds two composable helpers that use remembered slots. rememberUpdatedCallback wraps a callback
 * together with the current LOCAL_OWNER value and rebuilds the wrapper only when either changes.
 * SizedLabel draws a 64 by 28 pill track with a 39 by 24 pill thumb whose horizontal offset
 * animates between 2 and 23 as checked flips, with both colours taken from the theme.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LabelKt {
    /**
     * Has no group of its own, so it must be called at the same place in its caller on every
     * composition to read back the right slot. It returns the remembered wrapper unless the owner
     * or callback instance changed.
     */
    public static final Function1 rememberUpdatedCallback(Composer composer, Function1 callback) {
        NullChecks.checkNotNull(callback);
        ProvidableCompositionLocal localKey = Locals.LOCAL_OWNER;
        Composer impl = (Composer) composer;
        Object localValue = LayoutHelpers.consumeLocal(impl, localKey);
        boolean localChanged = composer.changedInstance(localValue);
        boolean anyChanged = ComposeSupport.changedInstance(composer, callback) | localChanged;
        Object remembered = impl.rememberedValue();
        return (Function1) (anyChanged || remembered == ComposerEmpty.EMPTY
                ? RememberedPairLambdas.rememberCallback(impl, localValue, callback, 134) : remembered);
    }

    /**
     * In changed, checked sits in bits 1–3 and modifier in bits 4–6; value 2 in defaults means
     * modifier was omitted.
     */
    public static final void SizedLabel(Composer composer, Modifier modifier, int changed, int defaults, boolean checked) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-665899925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolSlot0(composer, checked) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, modifier);
        }
        // With two parameters the mask is 0x13 (bits 0, 1, 4); only a reading of 18 (0x12) makes
        // the condition false.
        if (LayoutHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = Theme.LOCAL_COLORS;
            Composer impl = (Composer) composer;
            ColorScheme colors = BrowserHelpers.getContext(impl, colorsKey);
            // Unchecked, the thumb spans 2 to 41 of the 64-wide track; checked, it spans 23 to 62,
            // leaving 2 on the right to match the left margin.
            float thumbOffset = checked ? 23.0F : 2.0F;
            // Each change of checked starts a 150-duration tween from the current animated value
            // toward the new target.
            AnimatedState animatedOffset = Animations.animateValue(AnimationSpecs.tween(150, 0), composer, thumbOffset, 8);
            RoundedShape pill = RoundedShapes.percent(100.0F);
            Modifier track = Clips.clip(Modifiers.size(actualModifier, 64.0F, 28.0F), pill);
            long trackColor = checked ? colors.checkedTrack : colors.uncheckedTrack;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier trackModifier = Backgrounds.background(track, rectangle, trackColor);
            // CENTER_START keeps the 24-high thumb centred in the 28-high track, leaving 2 above
            // and below.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(AlignmentTokens.CENTER_START, false);
            int keyHash = LayoutHelpers.hashLongField(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, trackModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            GroupUtils.createNode(composer, impl, constructor);
            NodeUpdates.updateNode(composer, boxPolicy, locals, materialized, keyHash);
            Modifier emptyModifier = Modifier.Companion;
            // The offset lambda is rebuilt only when the animated state object changes; the same
            // object is reused as the value animates.
            boolean offsetChanged = composer.changed(animatedOffset);
            Object offsetCallback = impl.rememberedValue();
            // Thumb, moved by the animated offset.
            Boxes.Box(composer,
                    Backgrounds.background(Clips.clip(Modifiers.size(Offsets.offset(emptyModifier,
                    (Function1) (offsetChanged || offsetCallback == ComposerEmpty.EMPTY
                            ? RememberedLambdas.rememberCallback(impl, animatedOffset, 10) : offsetCallback)),
                    39.0F, 24.0F), pill), rectangle, checked ? colors.checkedThumb : colors.uncheckedThumb), 0);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new BooleanRestartLambda(actualModifier, changed, defaults, 9, checked));
        }
    }
}
