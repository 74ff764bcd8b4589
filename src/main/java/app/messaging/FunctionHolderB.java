/*
 * Wraps HatchScreenContent body 49 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderB {

    public static Function3 function;


    static {
        FunctionHolderB.function = ComposableHelpers.composableLambda(HatchScreenContent.create(49), 1848864696, false);
    }

}
