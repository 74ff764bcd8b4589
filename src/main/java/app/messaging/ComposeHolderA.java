/*
 * Wraps HatchActionLambda2 body 34 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderA {

    public static Function2 value;


    static {
        ComposeHolderA.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(34), 1121575908, false);
    }

}
