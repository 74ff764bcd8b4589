package app.messaging;

public abstract class ComposeHolderF {

    public static SuspendFunction2 value;


    static {
        ComposeHolderF.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(80), -1751282165, false);
    }

}
