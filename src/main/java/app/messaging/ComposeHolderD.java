/*
 * Wraps HatchActionLambda2 body 56 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderD {

    public static Function2 value;


    static {
        ComposeHolderD.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(56), 149305937, false);
    }

}
