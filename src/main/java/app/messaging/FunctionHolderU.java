/*
 * Holds a one-argument ActionDispatcher10 with selector 11 and a five-argument QuintLambda with
 * selector 0, both in reassignable fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;

public abstract class FunctionHolderU {

    public static Function1 function;
    public static Function5 handler;

    static {
        FunctionHolderU.function = new ActionDispatcher10(11);
        FunctionHolderU.handler = new QuintLambda(0);
    }
}
