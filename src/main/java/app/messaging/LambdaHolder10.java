/*
 * Non-final composable built from HatchActionLambda2 index 30 with key 419052782.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class LambdaHolder10 {
    public static Function2 handler = ComposableHelpers.composable(
            HatchActionLambda2.forIndex(30),
            419052782, false
    );
}
