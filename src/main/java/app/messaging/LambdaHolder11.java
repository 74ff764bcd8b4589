/*
 * Non-final composable built from HatchScreenContent index 11 and a fixed key.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder11 {
    public static Function3 handler = ComposableHelpers.composable(HatchScreenContent.create(11), -1325370052, false
    );
}
