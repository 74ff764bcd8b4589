/*
 * Holds two LambdaAdapter functions with selectors 0 and 1, both created with a null second
 * argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderT {

    public static final Function3 first;
    public static final Function3 second;

    static {
        first = new LambdaAdapter(0, null);
        second = new LambdaAdapter(1, null);
    }
}
