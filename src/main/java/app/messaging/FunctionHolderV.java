/*
 * Builds two three-argument composable lambdas with fixed keys: body 6 through ComposableHelpers,
 * and body 5 through HatchScreenContent.composableLambda.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderV {

    public static Function3 first;
    public static Function3 second;

    static {
        FunctionHolderV.first = ComposableHelpers.composableLambda(HatchScreenContent.create(6), 1926969876, false);
        FunctionHolderV.second = HatchScreenContent.composableLambda(5, -1498027971);
    }
}
