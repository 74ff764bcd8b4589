/*
 * Builds separator layout output styled by style, sized by SeparatorMeasure and filled by a
 * content function bound to this component; none of the other fields are read here.
 */
package app.messaging;

public final class SeparatorComponent extends BaseComponent2 {
    public int maxSize;
    public int minSize;
    public ValueHolder4 startSpacer;
    public ComponentBox style;
    public ValueHolder4 endSpacer;
    public boolean visible;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        return ViewUtils2.createRowState(this.style, SeparatorMeasure.INSTANCE, ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(SeparatorModel.INSTANCE, false), ContentCases.forCase(this, 41)));
    }
}
