/*
 * Binds obj into a component box through ScrollSection. The spec's dispatch and scale are paired
 * with function1 in a BoundDispatch.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class ValueBinder {
    public static final ComponentBox bindWithDispatch(ComponentBox componentBox, BindingSpec bindingSpec, Object obj, Function1 function1) {
        Preconditions2.checkNotNullArgument(bindingSpec);
        return ScrollSection.bind(componentBox, new BoundDispatch(bindingSpec.dispatch, function1, bindingSpec.config.scale), new Object[]{obj});
    }
}
