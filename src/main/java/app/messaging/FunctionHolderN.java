/*
 * Wraps HatchScreenContent body 135 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderN {

    public static Function3 function;


    static {
        FunctionHolderN.function = ComposableHelpers.composableLambda(HatchScreenContent.create(135), 1288666330, false);
    }

}
