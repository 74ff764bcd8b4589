/*
 * Builds a square layout output whose sides both come from size, styled by style, with content
 * from SizedModel and a lambda bound to this component.
 */
package app.messaging;

public final class SizedSquareComponent extends BaseComponent2 {
    public float cornerRadius;
    public int size;
    public ComponentBox style;
    public StyledHolder borderStyle;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        int i = this.size;
        // A size of 24 yields a 24 by 24 box.
        FixedSize fixedSize = new FixedSize(i, i);
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(SizedModel.INSTANCE, false), ContentLambdas.create(this, 39));
        return ViewUtils2.createRowState(this.style, fixedSize, buildComponent);
    }
}
