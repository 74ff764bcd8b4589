/*
 * Wraps HatchActionLambda2 body 80 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderF {

    public static Function2 value;


    static {
        ComposeHolderF.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(80), -1751282165, false);
    }

}
