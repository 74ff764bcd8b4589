package app.messaging;

public abstract class ComposeHolderE {

    public static SuspendFunction2 value;


    static {
        ComposeHolderE.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(65), -335095802, false);
    }

}
