/*
 * Wraps HatchScreenContent body 87 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderK {

    public static Function3 function;


    static {
        FunctionHolderK.function = ComposableHelpers.composableLambda(HatchScreenContent.create(87), 1376177588, false);
    }

}
