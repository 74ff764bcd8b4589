/*
 * Adapts a list result to a single-value function: the first element of the ImmutableList is
 * passed on, or null when the list is empty.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class FirstElementCallback implements ObjectCallback {
    public final Function1 function;

    public FirstElementCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public void onObjectResult(Object result) {
        // The cast fails for any non-list result. A null result survives the cast and is then
        // rejected by the parameter check.
        ImmutableList list = (ImmutableList) result;
        Preconditions2.checkParameterNotNull(list, 0);
        Object element = null;
        boolean isEmpty = list.isEmpty();
        if (!isEmpty) {
            element = list.get(0);
        }
        Function1 func = function;
        func.invoke(element);
    }
}
