/*
 * Holds a chain of Function1 steps, kept in the order given.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class FunctionChainBase {
    public final Function1[] functions;

    public FunctionChainBase(Function1[] functions) {
        this.functions = functions;
    }
}
