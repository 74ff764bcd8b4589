/*
 * Wraps HatchScreenContent body 73 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderE {

    public static Function3 function;


    static {
        FunctionHolderE.function = ComposableHelpers.composableLambda(HatchScreenContent.create(73), -1860866638, false);
    }

}
