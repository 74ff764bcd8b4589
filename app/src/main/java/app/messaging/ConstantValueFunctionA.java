/*
 * Function whose apply ignores its argument and returns AppointmentEventHelper.create(); callers
 * share the single INSTANCE.
 */
package app.messaging;

import java.util.function.Function;

public final class ConstantValueFunctionA implements Function {
    public static final ConstantValueFunctionA INSTANCE = new ConstantValueFunctionA();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return AppointmentEventHelper.create();
    }
}
