/*
 * Builds slider layout output whose measured size interpolates between the start and end pixel
 * values according to progress.
 */
package app.messaging;

public final class RangeSliderComponent extends BaseComponent2 {
    public long end;
    public float progress;
    public long start;
    public ComponentBox style;
    public ColorToken tracker;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        int resolvePixels = dispatcher4.resolvePixels(this.end);
        // Progress 0 gives the end pixels and progress 1 the start pixels; with end 100px, start
        // 300px and progress 0.25, the first size is 200 * 0.25 + 100 = 150, truncated to int.
        return ViewUtils2.createRowState(this.style, new MaxSizeMeasure((int) (((dispatcher4.resolvePixels(this.start) - resolvePixels) * this.progress) + resolvePixels), resolvePixels), ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(RangeModel.INSTANCE, false), ClickFactory.createClick(dispatcher4, this, 139)));
    }
}
