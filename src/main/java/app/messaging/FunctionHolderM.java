/*
 * Wraps HatchScreenContent body 124 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderM {

    public static Function3 function;


    static {
        FunctionHolderM.function = ComposableHelpers.composableLambda(HatchScreenContent.create(124), -1775765094, false);
    }

}
