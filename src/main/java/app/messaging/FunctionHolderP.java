/*
 * Wraps HatchScreenContent body 145 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderP {

    public static Function3 function;


    static {
        FunctionHolderP.function = ComposableHelpers.composableLambda(HatchScreenContent.create(145), -852677094, false);
    }

}
