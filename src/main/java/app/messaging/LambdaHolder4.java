/*
 * Non-final composable built from HatchActionLambda2 index 23 with key -1131826196 and flag false.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public abstract class LambdaHolder4 {
    public static Function2 handler = ComposableHelpers.composable(
            HatchActionLambda2.forIndex(23),
            -1131826196, false
    );
}
