/*
 * Turns the argument into a handle with ContinuationHelper.asHandle and wraps it by kind. Kind 0
 * gives a HandleProcessorA and kind 1 a HandleProcessorB. Any other kind returns null without
 * touching the argument.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class WrappingFunction implements Function, Function1 {
    public final int kind;

    public WrappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return new HandleProcessorA(ContinuationHelper.asHandle(obj));
        }
        if (i != 1) {
            return null;
        }
        return new HandleProcessorB(ContinuationHelper.asHandle(obj));
    }
}
