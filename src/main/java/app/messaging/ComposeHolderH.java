/*
 * Builds two composable lambdas with fixed keys: body 2 through ComposableHelpers, and body 3
 * through HatchActionLambda2's own composableLambda.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class ComposeHolderH {
    public static Function2 first;
    public static Function2 second;

    static {
        ComposeHolderH.first = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(2), -1524796689, false);
        ComposeHolderH.second = HatchActionLambda2.composableLambda(3, 2066864887);
    }
}
