/*
 * Wraps HatchScreenContent body 79 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderI {

    public static Function3 function;


    static {
        FunctionHolderI.function = ComposableHelpers.composableLambda(HatchScreenContent.create(79), 1108737682, false);
    }

}
