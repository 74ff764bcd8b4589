/*
 * Wraps HatchActionLambda2 body 65 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderE {

    public static Function2 value;


    static {
        ComposeHolderE.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(65), -335095802, false);
    }

}
