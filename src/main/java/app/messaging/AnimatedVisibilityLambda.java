/*
 * Captures the arguments of an animated card render call and replays it when invoked with the two
 * composer arguments, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityLambda extends LambdaBase implements SuspendFunction2 {
    public final ChangeListHolder $transition;
    public final Function1 $visible;
    public final Modifier $modifier;
    public final AnimationCurve $enter;
    public final AnimationCurveFloat $exit;
    public final SuspendFunction2 $shouldDisposeBlock;
    public final LookaheadModifier $onLookaheadMeasured;
    public final Function3 $content;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor takes the curves, holder, modifier, Function1, SuspendFunction2 and
     * Function3 in that order. invoke instead passes enter, exit, transition, composer, modifier,
     * visible, dispose block and content. i becomes $$changed, wrapped by ChangeFlags.of, and i2
     * becomes $$default.
     */
    public AnimatedVisibilityLambda(AnimationCurve animationCurve, AnimationCurveFloat animationCurveFloat, ChangeListHolder changeListHolder, Modifier modifier2, Function1 function1, SuspendFunction2 suspendFunction2, Function3 function3, int i, int i2) {
        super(2);
        this.$transition = changeListHolder;
        this.$visible = function1;
        this.$modifier = modifier2;
        this.$enter = animationCurve;
        this.$exit = animationCurveFloat;
        this.$shouldDisposeBlock = suspendFunction2;
        // Always null; it is set here rather than taken from a parameter.
        this.$onLookaheadMeasured = null;
        this.$content = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // The composer goes fourth, after both curves and the transition holder.
        CardLayout.renderAnimatedCard(this.$enter, this.$exit, this.$transition, composer, this.$modifier, this.$visible, this.$shouldDisposeBlock, this.$content, ChangeFlags.changedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
