/*
 * Keeps a modifier, a progress float, two change-flag ints and two colors, and on invoke forwards
 * them to ProgressBarComposables.progressBar with the composer from LayoutHelpers.castToComposer,
 * returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards progress and colors to ProgressBarComposables.progressBar.
 */
public final class ProgressBarLambda extends LambdaBase implements SuspendFunction2 {
    public final float progress;
    public final long trackColor;
    public final long fillColor;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    public ProgressBarLambda(
            Modifier modifier,
            float progress,
            int changed,
            int changedDefault,
            long trackColor,
            long fillColor) {
        super(2);
        this.progress = progress;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        float p = progress;
        long track = trackColor;
        long fill = fillColor;
        // Track color is passed before fill color; both are longs, so swapping them at
        // construction would compile. changed goes through ChangeFlags.changedFlags, while
        // changedDefault is passed as stored.
        ProgressBarComposables.progressBar(c, modifier, p, ChangeFlags.changedFlags(changed), changedDefault, track, fill);
        return Unit.INSTANCE;
    }
}
