/*
 * Non-final composable built from LambdaBody(7) with key -51699941 and flag false; other code may
 * reassign it.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public abstract class LambdaHolder5 {
    public static Function3 handler = ComposableHelpers.composable
            (new
                                  LambdaBody(7), -51699941, false
                    );

}
