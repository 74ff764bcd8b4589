/*
 * Wraps HatchScreenContent body 136 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderO {

    public static Function3 function;


    static {
        FunctionHolderO.function = ComposableHelpers.composableLambda(HatchScreenContent.create(136), -95345603, false);
    }

}
