/*
 * Builds layout output with no style and a fixed size that uses Clock4's default size on both
 * sides, with content from TimedModel through a lambda bound to this component.
 */
package app.messaging;

public final class TimedComponent extends BaseComponent2 {
    public int count;
    public String label;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        long defaultSize = Clock4.getDefaultSize();
        return ViewUtils2.createRowState(null, new FixedSize(defaultSize, defaultSize), ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(TimedModel.INSTANCE, null, false), ContentLambdas.create(this, 91)));
    }
}
