/*
 * Adapts one of two targets to Transform2, chosen by kind. Kind 0 forwards the input to a Kotlin
 * Function1 and returns its result. Any other kind switches a StreamController to STREAMING and
 * returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Transform2 {
    public final int kind;
    public final Object target;

    public FunctionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Any non-zero kind ignores obj entirely.
        if (this.kind != 0) {
            ((StreamController) this.target).setState(StreamState.STREAMING);
            return null;
        }
        final Function1 function1 = (Function1) this.target;
        ProcessorMode processorMode = ProcessorMode.DEFAULT;
        return function1.invoke(obj);
    }
}
