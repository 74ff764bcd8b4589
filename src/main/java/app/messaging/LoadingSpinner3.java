/*
 * Draws an icon that spins without stopping, with its rotation animated linearly from 0 to 360
 * degrees on an infinite transition. The modifier is optional, and the restart scope reruns the
 * function with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class LoadingSpinner3 {
    public static final void renderLoadingSpinner(Composer $composer, Modifier modifier2, int $changed, int i) {
        Modifier modifier22 = modifier2;
        $composer.startRestartGroup(-287514645);
        // Bit 1 of i marks the modifier as defaulted. Its slot is then set to 6 and it is not
        // compared.
        int modifierDefault = i & 1;
        int i3;
        if (modifierDefault != 0) {
            i3 = $changed | 6;
        } else if (($changed & 6) == 0) {
            i3 = ChangeTracking.changedFlagsAt0($composer, modifier2) | $changed;
        } else {
            i3 = $changed;
        }
        // The body runs only when shouldRender allows it, which is told whether the low two bits
        // differ from 2. Otherwise the group is skipped.
        if (CoreHelpers.shouldRender($composer, i3, CommonHelpers.notEqual(i3 & 3, 2))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            TransitionState transitionState = InfiniteAnimations.rememberTransition($composer);
            TweenConfig tweenConfig = TweenConfig.create(EasingCurve.linear, 850, 0);
            Integer repeatMode = RepeatModes.DEFAULT;
            // One full turn every 850 ms
            AnimatedFloatState animatedFloatState2 = InfiniteAnimations.animateFloat(new InfiniteTransitionSpec(tweenConfig, repeatMode, 0L), transitionState, $composer, 0.0F, 360.0F);
            Painter painter = Painters.painterResource($composer, 2132542170, 0);
            boolean changed = $composer.changed(animatedFloatState2);
            Composer composerImpl = (Composer) $composer;
            Object remembered = composerImpl.rememberedValue();
            // The rotation lambda reads the animated angle. It is rebuilt only when that state
            // object changes or the slot is empty.
            Modifier modifier23 = ModifierSelector.applyRotation(modifier22, changed || remembered == ComposerEmpty.EMPTY ? LambdaFactory.ofState(composerImpl, animatedFloatState2, 168) : remembered);
            ScaleMode scaleMode = ScaleModes.DEFAULT;
            // The icon is tinted with the current environment's icon tint.
            ImageComposable.render($composer, null, modifier23, ColorFilter2.from(BrowserEnvironment.iconTint(composerImpl)), painter, scaleMode, null, 0.0F, 24632, 40);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier22, $changed, endRestartGroup, i, 9);
        }
    }
}
