/*
 * Adapts a Kotlin function to ErrorListener and sends each reported error to that function in one
 * of two ways, chosen by switching_field. Equality is decided by MessagingUiHelpers.isSameDelegate
 * against the wrapped function, and the hash is the function's own hash.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ErrorListener, kotlin.jvm.internal.FunctionAdapter {
    public final Object function;
    // Selects how the wrapped function is invoked on error.
    public final int switching_field;

    @Override
    public final void onError(Throwable el) {
        // Mode 0 goes through ResultWrapper. Any other value casts the function to
        // ErrorCallbackLambda, so an adapter built with a different function in that mode throws
        // ClassCastException on its first error.
        switch (this.switching_field) {
            case 0:
                ResultWrapper.invokeWithError(this.function, el);
                return;
            default:
                ((ErrorCallbackLambda) ((Function1) this.function)).invoke(el);
                return;
        }
    }

    public CallbackAdapter(Function1 function1, int switching_field) {
        this.switching_field = switching_field;
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both ErrorListener and FunctionAdapter can be equal; anything
        // else, including null, gives false.
        if (obj instanceof ErrorListener && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return MessagingUiHelpers.isSameDelegate(obj, this.function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
