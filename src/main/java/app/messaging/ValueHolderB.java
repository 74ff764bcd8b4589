/*
 * Wraps HatchRichContentLambda selector 12 as a four-argument composable lambda under a fixed
 * integer key.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

public abstract class ValueHolderB {

    public static Function4 value;


    static {
        ValueHolderB.value = ComposableHelpers.composableLambda(new HatchRichContentLambda(12), -1715209478, false);
    }

}
