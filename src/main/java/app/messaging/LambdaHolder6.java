/*
 * Non-final composable built from HatchScreenContent index 4 with key -1343556457.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder6 {
    public static Function3 handler = ComposableHelpers.composable(
            HatchScreenContent.create(4), -1343556457, false
    );
}
