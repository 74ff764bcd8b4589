/*
 * Immutable pairing of a function owner with a no-argument function, both kept exactly as
 * supplied.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionBinding {
    public final FunctionOwner owner;
    public final Function0 function;

    public FunctionBinding(FunctionOwner owner, Function0 function) {
        this.owner = owner;
        this.function = function;
    }
}
