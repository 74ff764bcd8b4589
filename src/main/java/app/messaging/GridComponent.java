/*
 * Builds grid layout output with GridMeasure sizing and GridRenderer drawing, passing two spacings
 * resolved from a fixed 3.0 value into the item lambda.
 */
package app.messaging;

import java.util.List;

public final class GridComponent extends BaseComponent2 {
    public int columns;
    public List items;
    public float ratio;
    public int spacing;
    public ComponentBox style;
    public boolean wrap;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        long floatToLong = Clock4.floatToLong(3.0f);
        // Both pixel values come from the same 3.0 input; the later one is passed first to
        // GridItemsLambda, so keep that order if the two ever diverge.
        int resolvePixels = dispatcher4.resolvePixels(floatToLong);
        int resolvePixels2 = dispatcher4.resolvePixels(floatToLong);
        GridMeasure gridMeasure = GridMeasure.INSTANCE;
        GridRenderer gridRenderer = GridRenderer.INSTANCE;
        DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
        return ViewUtils2.createRowState(this.style, gridMeasure, ExecutorHolder4.buildComponent(dispatcher4, new RenderSpecArgs(defaultStyle, gridRenderer, 3, false), new GridItemsLambda(this, resolvePixels2, resolvePixels, 2)));
    }
}
