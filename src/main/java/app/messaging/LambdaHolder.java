/*
 * Non-final composable built from LambdaBody(6) with key 559628295 and flag false.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder {
    public static Function3 handler = ComposableHelpers.composable(
            new LambdaBody(6),
            559628295, false
    );
}
