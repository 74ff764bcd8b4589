/*
 * Wraps HatchScreenContent body 147 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderR {

    public static Function3 function;


    static {
        FunctionHolderR.function = ComposableHelpers.composableLambda(HatchScreenContent.create(147), 356820817, false);
    }

}
