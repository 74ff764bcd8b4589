/*
 * Builds date range layout output with no style and a fixed size, with content from
 * ProgressDrawableViewFactory through a function bound to this component.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class DateRangeComponent extends BaseComponent2 {
    public boolean enabled;
    public boolean endInclusive;
    public Function1 onSelect;
    public CharSequence startLabel;
    public boolean startInclusive;
    public CharSequence endLabel;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        // The first size value is 52 converted by Clock4.dpToLong, and the second comes from
        // Clock4.getMaxDuration.
        long dpToLong = Clock4.dpToLong(52);
        long maxDuration = Clock4.getMaxDuration();
        return ViewUtils2.createRowState(null, new FixedSize(dpToLong, maxDuration), ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(ProgressDrawableViewFactory.INSTANCE, null, false), SwitchFunction4.newInstance(this, 43)));
    }
}
