/*
 * Wraps HatchActionLambda2 body 81 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderG {

    public static Function2 value;


    static {
        ComposeHolderG.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(81), 1620206905, false);
    }

}
