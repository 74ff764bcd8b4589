/*
 * Passes its Function1 array unchanged to FunctionChainBase and adds nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionSequence extends FunctionChainBase
{
    public FunctionSequence(Function1[] functions)
    {
        super(functions);
    }
}
