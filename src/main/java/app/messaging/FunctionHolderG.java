/*
 * Wraps HatchScreenContent body 75 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderG {

    public static Function3 function;


    static {
        FunctionHolderG.function = ComposableHelpers.composableLambda(HatchScreenContent.create(75), 1515773015, false);
    }

}
