/*
 * Two composable lambdas wrapping ContentLambda 5 and 6, each under its own fixed key; the fields
 * are not final, so they can be reassigned.
 */
package app.messaging;

public abstract class FlagHolder35 {
    public static SuspendFunction2 flagA = ComposableHelpers.composableLambda(
            new ContentLambda(5),
            954879418,
            false);

    public static SuspendFunction2 flagB = ComposableHelpers.composableLambda(
            new ContentLambda(6),
            1918065384,
            false);
}
