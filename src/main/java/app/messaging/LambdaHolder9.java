/*
 * Non-final composable built from HatchScreenContent index 9 with key -258173793.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder9 {
    public static Function3 handler = ComposableHelpers.composable(
            HatchScreenContent.create(9), -258173793, false
    );
}
