/*
 * Stores the arguments of an AudioAttachmentUi.renderProgressSlider call, including two long color
 * values and a float progress, and repeats the call every time invoke runs.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrubberLambda extends LambdaBase implements Function2 {
    public final SeekLevels $levels;
    public final String $seekLabel;
    public final float $semanticsProgress;
    public final long $playedColor;
    public final long $remainingColor;
    public final Modifier $modifier;
    public final String $seekState;
    public final Function0 $drawProgress;
    public final Function1 $onScrub;
    public final Function1 $onScrubFinished;
    public final int $$changed;
    public final int $$default;

    /**
     * str becomes $seekLabel and str2 becomes $seekState. function1 and function12 become $onScrub
     * and $onScrubFinished, and j and j2 become $playedColor and $remainingColor.
     */
    public ScrubberLambda(Modifier modifier2, SeekLevels seekLevels, String str, String str2, Function0 function0, Function1 function1, Function1 function12, float f, int i, int i2, long j, long j2) {
        super(2);
        this.$levels = seekLevels;
        this.$drawProgress = function0;
        this.$semanticsProgress = f;
        this.$playedColor = j;
        this.$remainingColor = j2;
        this.$seekLabel = str;
        this.$seekState = str2;
        this.$onScrub = function1;
        this.$onScrubFinished = function12;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // The float $semanticsProgress comes before the flags, and the two colors close the
        // argument list. Only $$changed passes through ChangeFlags.changedFlags.
        AudioAttachmentUi.renderProgressSlider($composer, this.$modifier, this.$levels, this.$seekLabel, this.$seekState, this.$drawProgress, this.$onScrub, this.$onScrubFinished, this.$semanticsProgress, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$playedColor, this.$remainingColor);
        return Unit.INSTANCE;
    }
}
