/*
 * Sets up a converting composition local around TypedConverter selector 32, plus a shared
 * DefaultInterpolator used as the dispatcher.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockValueHolderU {
    public static final ProvidableCompositionLocal value;
    public static final Interpolator2 dispatcher;

    static {
        TypedConverter converter = TypedConverter.create(32);
        value = new ConvertingClockHolder(converter);
        dispatcher = new DefaultInterpolator();
    }
}
