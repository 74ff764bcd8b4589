/*
 * Non-final composable built from HatchScreenContent index 0 with key 818736383.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder2 {
    public static Function3 handler = ComposableHelpers.composable(
            HatchScreenContent.create(0),
            818736383, false
    );
}
