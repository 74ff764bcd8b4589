/*
 * Wraps HatchScreenContent body 80 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderJ {

    public static Function3 function;


    static {
        FunctionHolderJ.function = ComposableHelpers.composableLambda(HatchScreenContent.create(80), -38837164, false);
    }

}
