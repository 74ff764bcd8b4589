/*
 * Wraps HatchActionLambda2 body 46 as a composable lambda under a fixed integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderC {

    public static Function2 value;


    static {
        ComposeHolderC.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(46), 1909224954, false);
    }

}
