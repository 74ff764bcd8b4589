/*
 * Keeps the arguments of PlayerComposables.ProgressSlider and renders it again whenever invoked.
 * invoke turns its two arguments into a Composer with LayoutHelpers.castToComposer. It forwards
 * the modifier, the cancel, progress-changed and seek-finished callbacks, then progress, track
 * height and thumb size. The converted $$changed, $$default and the inactive track colour follow,
 * and invoke returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SliderLambda extends LambdaBase implements SuspendFunction2 {
    public final float $progress;
    public final Function1 $onProgressChanged;
    public final Function1 $onSeekFinished;
    public final Function0 $onSeekCancelled;
    public final float $trackHeight;
    public final float $thumbSize;
    public final long $inactiveTrackColor;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * onProgressChanged and onSeekFinished are both Function1, and progress, trackHeight and
     * thumbSize are three adjacent floats. The compiler accepts any swap among them, so position
     * is the only check.
     */
    public SliderLambda(Modifier modifier, Function0 onSeekCancelled, Function1 onProgressChanged, Function1 onSeekFinished, float progress, float trackHeight, float thumbSize, int changed, int defaults, long inactiveTrackColor) {
        super(2);
        this.$progress = progress;
        this.$onProgressChanged = onProgressChanged;
        this.$onSeekFinished = onSeekFinished;
        this.$onSeekCancelled = onSeekCancelled;
        this.$trackHeight = trackHeight;
        this.$thumbSize = thumbSize;
        this.$inactiveTrackColor = inactiveTrackColor;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        float captured2 = this.$progress;
        Function1 captured3 = this.$onProgressChanged;
        Function1 captured4 = this.$onSeekFinished;
        Function0 captured5 = this.$onSeekCancelled;
        float captured6 = this.$trackHeight;
        float captured7 = this.$thumbSize;
        long captured8 = this.$inactiveTrackColor;
        
        // The long colour is passed last, after $$default, matching the constructor's final
        // parameter.
        PlayerComposables.ProgressSlider($composer, this.$modifier, captured5, captured3, captured4, captured2, captured6, captured7, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured8);
        return Unit.INSTANCE;
    }
}
