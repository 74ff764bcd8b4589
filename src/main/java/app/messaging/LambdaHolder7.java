/*
 * Non-final composable built from HatchScreenContent index 7 with key 544610044.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder7 {
    public static Function3 handler = ComposableHelpers.composable(
            HatchScreenContent.create(7), 544610044, false
    );
}
