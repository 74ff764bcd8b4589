/*
 * Captures a modifier, a Function1 seek callback, two change-flag ints and two long values, then
 * on invoke hands them to HatchAttachmentKt.showProgress with the composer from
 * LayoutHelpers.castToComposer, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards position, duration and the seek callback to HatchAttachmentKt.showProgress.
 */
public final class SeekBarLambda extends LambdaBase implements SuspendFunction2 {
    public final long position;
    public final long duration;
    public final Function1 seek;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public SeekBarLambda(
            Modifier modifier,
            Function1 seek,
            int changed,
            int changedDefault,
            long position,
            long duration) {
        super(2);
        this.position = position;
        this.duration = duration;
        this.seek = seek;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        long p = position;
        long d = duration;
        Function1 fn = seek;
        // The two longs go last, position before duration. Only changed is converted by
        // ChangeFlags.changedFlags; changedDefault passes as stored.
        HatchAttachmentKt.showProgress(c, modifier, fn, ChangeFlags.changedFlags(changed), changedDefault, p, d);
        return Unit.INSTANCE;
    }
}
