/*
 * Exposes GridLayouts.computeDefaultLayout as a shared one-argument Kotlin function: invoke casts
 * its argument to GridLayoutInput, passes it to Preconditions2.checkNotNull and returns the
 * computed GridLayoutOutput, so callers can hold the default layout strategy as a plain Function1
 * through INSTANCE.
 */
package app.messaging;

import com.facebook.rtc.views.omnigrid.GridLayoutInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultGridLayoutFunction extends FunctionReferenceImpl implements Function1 {
    public static final DefaultGridLayoutFunction INSTANCE = new DefaultGridLayoutFunction();

    public DefaultGridLayoutFunction() {
        super(1, GridLayouts.class, "computeDefaultLayout",
                "computeDefaultLayout(Lcom/facebook/rtc/views/omnigrid/GridLayoutInput;)Lcom/facebook/rtc/views/omnigrid/GridLayoutOutput;",
                1);
    }

    @Override
    public Object invoke(Object value) {
        GridLayoutInput input = (GridLayoutInput) value;
        Preconditions2.checkNotNull(input);
        return GridLayouts.computeDefaultLayout(input);
    }
}
