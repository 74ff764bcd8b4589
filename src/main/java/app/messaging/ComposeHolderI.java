/*
 * Builds two composable lambdas with fixed keys: body 4 through ComposableHelpers, and body 5
 * through HatchActionLambda2's own composableLambda.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderI {

    public static Function2 first;
    public static Function2 second;

    static {
        ComposeHolderI.first = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(4), -1187811352, false);
        ComposeHolderI.second = HatchActionLambda2.composableLambda(5, -91331245);
    }
}
