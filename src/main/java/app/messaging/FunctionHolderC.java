/*
 * Wraps HatchScreenContent body 56 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderC {

    public static Function3 function;


    static {
        FunctionHolderC.function = ComposableHelpers.composableLambda(HatchScreenContent.create(56), 1315461946, false);
    }

}
