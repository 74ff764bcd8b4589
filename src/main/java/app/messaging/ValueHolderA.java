/*
 * Wraps HatchRichContentLambda selector 11 as a four-argument composable lambda under a fixed key.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

public abstract class ValueHolderA {

    public static Function4 value;


    static {
        ValueHolderA.value = ComposableHelpers.composableLambda(new HatchRichContentLambda(11), 95853526, false);
    }

}
