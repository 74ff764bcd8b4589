/*
 * Non-final composable built from HatchScreenContent index 12 and a fixed key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder12 {
    public static Function3 handler = ComposableHelpers.composable(HatchScreenContent.create(12), 1364667060, false
    );
}
