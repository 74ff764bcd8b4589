package app.messaging;

public abstract class ComposeHolderG {

    public static SuspendFunction2 value;


    static {
        ComposeHolderG.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(81), 1620206905, false);
    }

}
