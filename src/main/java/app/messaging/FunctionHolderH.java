/*
 * Wraps HatchScreenContent body 78 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderH {

    public static Function3 function;


    static {
        FunctionHolderH.function = ComposableHelpers.composableLambda(HatchScreenContent.create(78), 1162235346, false);
    }

}
