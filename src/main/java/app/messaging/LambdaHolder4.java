package app.messaging;

public abstract class LambdaHolder4 {
    /**
     * Non-final; built once from action lambda 23 at class load.
     */
    public static SuspendFunction2 handler = ComposableHelpers.composable(
            HatchActionLambda2.forIndex(23),
            -1131826196, false
    );
}
