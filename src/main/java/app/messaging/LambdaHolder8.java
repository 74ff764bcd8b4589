/*
 * Non-final composable built from HatchScreenContent index 8 with key -1048225441.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder8 {
    public static Function3 handler = ComposableHelpers.composable(
            HatchScreenContent.create(8), -1048225441, false
    );
}
