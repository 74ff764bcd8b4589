/*
 * Adapts a Function1 into a DispatchHolder: dispatch hands the ThreadMetadata3 straight to the
 * wrapped function, and equality and hashing depend on that function alone.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements DispatchHolder, Marker27, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final Object function;

    public FunctionWrapper(Function1 function1, int i) {
        this.kind = i;
        Preconditions2.checkNotNull(function1);
        this.function = function1;
    }

    @Override // app.messaging.DispatchHolder
    public final void dispatch(ThreadMetadata3 threadMetadata3) {
        ((Function1) this.function).invoke(threadMetadata3);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal only to an object that is both a DispatchHolder and a FunctionAdapter and whose
        // delegate equals the wrapped function; kind plays no part.
        if (!(obj instanceof DispatchHolder) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // app.messaging.FunctionDelegateHolder
    public final DatabaseOperation getFunctionDelegate() {
        return (DatabaseOperation) this.function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals, which also compares only the function.
        return this.function.hashCode();
    }
}
