/*
 * Function whose apply ignores its argument and returns AppointmentEventHelper.create(); callers
 * share the single INSTANCE, as with the A variant.
 */
package app.messaging;

import java.util.function.Function;

public final class ConstantValueFunctionB implements Function {
    public static final ConstantValueFunctionB INSTANCE = new ConstantValueFunctionB();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return AppointmentEventHelper.create();
    }
}
