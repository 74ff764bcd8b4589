/*
 * Produces layout output for a row of chips, styled by style and measured by EmptyMeasure, with
 * content built from ChipRowModel and a function bound to this component. None of the chip fields
 * are read here; they are reachable only through that bound function.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChipRowComponent2 extends BaseComponent2 {
    public ChipAdapter adapter;
    public boolean enabled;
    public boolean expanded;
    public float elevation;
    public List items;
    public Float maxWidth;
    public Float minWidth;
    public Function1 onSelect;
    public Integer columns;
    public TintProvider tint;
    public ComponentBox style;
    public ChipRenderer renderer;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        return ViewUtils2.createRowState(this.style, EmptyMeasure.INSTANCE, ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(ChipRowModel.INSTANCE, false), SwitchFunction4.newInstance(this, 13)));
    }
}
