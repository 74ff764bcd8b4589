/*
 * Builds toggle layout output styled by style with a zero size pair, with content from ToggleModel
 * and a callback bound to this component; none of the toggle fields are read here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ToggleComponent2 extends BaseComponent2 {
    public boolean checked;
    public long durationMs;
    public int minHeight;
    public int minWidth;
    public Function0 onToggle;
    public ComponentBox style;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        return ViewUtils2.createRowState(this.style, new SizePair(0, 0), ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(ToggleModel.INSTANCE, false), new ResultCallback5(this, 15)));
    }
}
