/*
 * Wraps HatchScreenContent body 48 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderA {

    public static Function3 function;


    static {
        FunctionHolderA.function = ComposableHelpers.composableLambda(HatchScreenContent.create(48), 1096519272, false);
    }

}
