/*
 * Builds layout output whose size pair is Integer.MAX_VALUE in both dimensions, with content from
 * ConstrainedModel and a lambda bound to this component.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ConstrainedComponent extends BaseComponent2 {
    public Function1 onMeasured;
    public ComponentBox style;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        // Both entries are the largest int value rather than a measured size.
        SizePair sizePair = new SizePair(Integer.MAX_VALUE, Integer.MAX_VALUE);
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(ConstrainedModel.INSTANCE, false), ContentLambdas.create(this, 33));
        return ViewUtils2.createRowState(this.style, sizePair, buildComponent);
    }
}
