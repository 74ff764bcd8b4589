/*
 * Produces one of three values on invoke, chosen by variant, from a stored object and a stored
 * long. Variant 0 schedules a delayed dispatch on the main thread and returns a cancellable;
 * variant 1 reads a signal level; any other variant builds a component. The long is used as a
 * delay, a signal input or an aspect value, depending on the variant.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class DeferredActionSupplier extends LambdaBase implements Function0 {
    public final long delayMillis;
    public final Object value;
    public final int variant;

    /**
     * Arguments are object, long, variant, while the variant is stored first.
     */
    public DeferredActionSupplier(Object obj, long j, int i) {
        super(0);
        this.variant = i;
        this.value = obj;
        this.delayMillis = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long j = this.delayMillis;
                // A zero or negative delay schedules nothing and returns null, so callers must
                // handle a null result.
                if (j <= 0) {
                    return null;
                }
                Handler handler = CollectionFactory.mainHandler();
                DispatchRunnable dispatchRunnable = new DispatchRunnable((MutableStateHolder2) this.value);
                handler.postDelayed(dispatchRunnable, j);
                // The returned cancellable holds both the handler and the posted runnable, so it
                // can remove that exact pending dispatch.
                return DrawableFactory.toCancellable(new TaskRunner(handler, dispatchRunnable, 165));
            case 1:
                return ((ComponentContext3) this.value).scope.signalReader.readLevel(SignalLevelReader.read(this.delayMillis));
            default:
                ComponentContext3 ca = (ComponentContext3) this.value;
                Integer it = ColorResolver3.resolveColor(ca, ColorToken.DEFAULT, null);
                Dimension2 size = MessagingHelpers2.doubleBits(1.5);
                long aspectRatio = this.delayMillis;
                DimensionArgs dimensionArgs = new DimensionArgs(size, it);
                // The stored long is passed through as a dimension value, alongside a fixed 1.5
                // size and the resolved default color.
                return ComponentFactory.create(ca, dimensionArgs, Dimension2.ofValue(aspectRatio));
        }
    }
}
