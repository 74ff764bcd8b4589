/*
 * Wraps HatchScreenContent body 146 as a three-argument composable lambda under a fixed integer
 * key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderQ {

    public static Function3 function;


    static {
        FunctionHolderQ.function = ComposableHelpers.composableLambda(HatchScreenContent.create(146), -493775995, false);
    }

}
