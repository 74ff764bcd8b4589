/*
 * Wraps HatchActionLambda2 body 35 as a composable lambda under a fixed key.
 */
package app.messaging;

public abstract class ComposeHolderB {

    public static SuspendFunction2 value;


    static {
        ComposeHolderB.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(35), 2129468922, false);
    }

}
