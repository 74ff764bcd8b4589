/*
 * Wraps a Function1 as a ValueMapper. map sends each value through the function and returns its
 * result. The function also acts as the delegate and the source of the hash code.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionWrapperB implements kotlin.jvm.internal.FunctionAdapter, ValueMapper {
    public final Function1 function;

    public FunctionWrapperB(Function1 function) {
        Preconditions2.checkNotNull(function);
        this.function = function;
    }

    @Override
    public final Object map(Object obj) {
        return function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return function.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Both a ValueMapper and a FunctionAdapter are required before MessagingUiHelpers.areEqual
        // compares the other object with the wrapped function.
        if (!(obj instanceof ValueMapper) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, function);
    }
}
