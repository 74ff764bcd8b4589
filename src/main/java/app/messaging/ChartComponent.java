/*
 * Builds a chart's layout output from a zero size pair, ChartModel rendering and a runner bound to
 * this component and the dispatcher.
 */
package app.messaging;

public final class ChartComponent extends BaseComponent2 {
    public int height;
    public int maxItems;
    public int rows;
    public ScaledOption series;
    public ComponentBox style;
    public int width;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        SizePair sizePair = new SizePair(0, 0);
        ChartModel chartModel = ChartModel.INSTANCE;
        DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, new RenderSpecArgs(defaultStyle, chartModel, 3, true), ComponentRunner2.create(this, dispatcher4, 79));
        MeasuredContent measuredContent = new MeasuredContent(sizePair, buildComponent);
        // The box is assembled here rather than through the row-state helper: it starts from
        // ComponentBox.EMPTY with maxItems applied, then takes style as its base before being
        // paired with the measured content.
        ComponentBox componentBox = AnimationFinisher.createBuilder(ComponentBox.EMPTY, this.maxItems).withBase(this.style);
        return new ComponentOutput(componentBox, measuredContent);
    }
}
