/*
 * Wraps HatchScreenContent body 123 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderL {

    public static Function3 function;


    static {
        FunctionHolderL.function = ComposableHelpers.composableLambda(HatchScreenContent.create(123), 1314902820, false);
    }

}
