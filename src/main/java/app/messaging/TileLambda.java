/*
 * Stores a UriImageSource2, three floats, an index and packed change flags. On each invoke it
 * casts the composer with LayoutHelpers.castToComposer and calls TileComposables.tile with them in
 * constructor order. The changed value is run through ChangeFlags.changedFlags at call time rather
 * than stored converted, and Unit.INSTANCE is always returned.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards the captured tile parameters to TileComposables.tile.
 */
public final class TileLambda extends LambdaBase implements SuspendFunction2 {
    public final UriImageSource2 tileViewParams;
    public final float tileSize;
    public final float tileOffset;
    public final float tileMargin;
    public final int tileIndex;
    public final int changed;

    public TileLambda(
            UriImageSource2 tileViewParams,
            float tileSize,
            float tileOffset,
            float tileMargin,
            int tileIndex,
            int changed) {
        super(2);
        this.tileViewParams = tileViewParams;
        this.tileSize = tileSize;
        this.tileOffset = tileOffset;
        this.tileMargin = tileMargin;
        this.tileIndex = tileIndex;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        TileComposables.tile(c, tileViewParams, tileSize, tileOffset, tileMargin, tileIndex, ChangeFlags.changedFlags(changed));
        return Unit.INSTANCE;
    }
}
