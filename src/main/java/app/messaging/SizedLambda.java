/*
 * Stores a modifier, a size, two flag ints and a long. On invoke it calls one of two spinner
 * composables, chosen by kind, with the same argument order, converting only flagsA through
 * ChangeFlags.changedFlags, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards modifier, size and a long value to one of two composables.
 *
 * kind: 0 = SpinnerComposables.spinner, other = EasingCurves.spinner.
 */
public final class SizedLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object modifier;
    public final long timeMillis;
    public final float size;
    public final int flagsA;
    public final int flagsB;

    public SizedLambda(Modifier modifier, float size, int flagsA, int flagsB, int kind, long timeMillis) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        // Both branches assign the same values in a different order, so the stored fields do not
        // depend on kind.
        if (kind != 0) {
            this.timeMillis = timeMillis;
            this.size       = size;
        } else {
            this.size       = size;
            this.timeMillis = timeMillis;
        }
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        Modifier mod = (Modifier) modifier;
        // Any nonzero kind, e.g. 1 or -3, takes this branch. The stored long is passed as the last
        // argument either way, and modifier is cast back from Object.
        if (k != 0) {
            long t = timeMillis;
            EasingCurves.spinner(composer, mod, size, ChangeFlags.changedFlags(flagsA), flagsB, t);
        } else {
            float sz        = size;
            long  fillColor = timeMillis;
            SpinnerComposables.spinner(composer, mod, sz, ChangeFlags.changedFlags(flagsA), flagsB, fillColor);
        }
        return Unit.INSTANCE;
    }
}
