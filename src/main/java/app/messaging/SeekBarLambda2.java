/*
 * Stores the arguments of AudioAttachmentUi.renderPlaybackRow and repeats that call on invoke.
 * invoke obtains a Composer from its two arguments through LayoutHelpers.castToComposer. It
 * forwards the modifier, levels, both strings, the progress-drawing callback, the scrub and
 * scrub-finished callbacks and the semantics progress, then the converted $$changed and $$default,
 * and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SeekBarLambda2 extends LambdaBase implements SuspendFunction2 {
    public final SeekLevels $levels;
    public final Function0 $drawProgress;
    public final float $semanticsProgress;
    public final String $timeText;
    public final String $seekState;
    public final Modifier $modifier;
    public final Function1 $onScrub;
    public final Function1 $onScrubFinished;
    public final int $$changed;
    public final int $$default;

    /**
     * timeText and seekState are neighbouring Strings, and onScrub and onScrubFinished are
     * neighbouring Function1 values, so only this parameter order keeps each pair apart.
     * semanticsProgress is the only float, and changed and defaults are adjacent ints.
     */
    public SeekBarLambda2(Modifier modifier, SeekLevels levels, String timeText, String seekState, Function0 drawProgress, Function1 onScrub, Function1 onScrubFinished, float semanticsProgress, int changed, int defaults) {
        super(2);
        this.$levels = levels;
        this.$drawProgress = drawProgress;
        this.$semanticsProgress = semanticsProgress;
        this.$timeText = timeText;
        this.$seekState = seekState;
        this.$modifier = modifier;
        this.$onScrub = onScrub;
        this.$onScrubFinished = onScrubFinished;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        SeekLevels captured2 = this.$levels;
        Function0 captured3 = this.$drawProgress;
        float captured4 = this.$semanticsProgress;
        String captured5 = this.$timeText;
        String captured6 = this.$seekState;
        
        AudioAttachmentUi.renderPlaybackRow($composer, this.$modifier, captured2, captured5, captured6, captured3, this.$onScrub, this.$onScrubFinished, captured4, ChangeFlags.changedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
