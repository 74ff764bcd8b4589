/*
 * Holds two composable lambdas with fixed keys: a TranslationLambda as value, and an ActionLambda
 * with selector 0 as function.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolderS {

    public static TranslationFactory value;
    public static Function3 function;

    static {
        FunctionHolderS.value = ComposableHelpers.composableLambda(new TranslationLambda(), -1571120048, false);
        FunctionHolderS.function = ComposableHelpers.composableLambda(new ActionLambda(0), -1455401925, false);
    }
}
