/*
 * Builds progress bar layout output from a BooleanMeasure and ProgressRenderer, with content from
 * a runner bound to this component and the dispatcher.
 */
package app.messaging;

public final class ProgressBarComponent extends BaseComponent2 {
    public float alpha;
    public ProgressAnimator animator;
    public int count;
    public long duration;
    public long endTime;
    public int height;
    public int padding;
    public long startTime;
    public ComponentBox style;
    public int width;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkNotNullArgument(dispatcher4);
        BooleanMeasure booleanMeasure = BooleanMeasure.INSTANCE;
        ProgressRenderer progressRenderer = ProgressRenderer.INSTANCE;
        DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, new RenderSpecArgs(defaultStyle, progressRenderer, 3, true), ComponentRunner2.create(this, dispatcher4, 22));
        MeasuredContent measuredContent = new MeasuredContent(booleanMeasure, buildComponent);
        // The box is built here from ComponentBox.EMPTY with endTime passed to withColor, then
        // takes style as its base, and is paired with the measured content directly instead of
        // going through the row-state helper.
        ComponentBox componentBox = BoxUtils.withColor(ComponentBox.EMPTY, this.endTime).withBase(this.style);
        return new ComponentOutput(componentBox, measuredContent);
    }
}
