/*
 * Exposes a Kotlin Function1 as an IndexCallback, so each count change is forwarded to that
 * function as its single int argument.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter implements IndexCallback, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public IntConsumerAdapter(Function1 function) {
        // A null function is rejected here, at construction, rather than on the first callback.
        Preconditions2.requireNonNull(function);
        this.function = function;
    }

    @Override
    public final void onCountChanged(int value) {
        // The int is passed through ViewHelpers.invokeFunction, which calls the stored function
        // with it.
        ViewHelpers.invokeFunction(function, value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Compared with MessagingUiHelpers.areEqual against the stored function, and only when
        // other is both IndexCallback and FunctionAdapter.
        if (other instanceof IndexCallback && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            return MessagingUiHelpers.areEqual(other, function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
