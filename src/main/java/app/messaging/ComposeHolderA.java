package app.messaging;

public abstract class ComposeHolderA {

    public static SuspendFunction2 value;


    static {
        ComposeHolderA.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(34), 1121575908, false);
    }

}
