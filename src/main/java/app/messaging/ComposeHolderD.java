package app.messaging;

public abstract class ComposeHolderD {

    public static SuspendFunction2 value;


    static {
        ComposeHolderD.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(56), 149305937, false);
    }

}
