/*
 * Wraps HatchScreenContent body 67 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderD {

    public static Function3 function;


    static {
        FunctionHolderD.function = ComposableHelpers.composableLambda(HatchScreenContent.create(67), -1985457980, false);
    }

}
