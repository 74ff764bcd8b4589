/*
 * Non-final composable built from HatchActionLambda2 index 22 with key 210148896.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class LambdaHolder3 {
    public static Function2 handler = ComposableHelpers.composable(
            HatchActionLambda2.forIndex(22),
            210148896, false
    );
}
