/*
 * Wraps HatchScreenContent body 74 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderF {

    public static Function3 function;


    static {
        FunctionHolderF.function = ComposableHelpers.composableLambda(HatchScreenContent.create(74), -735550031, false);
    }

}
