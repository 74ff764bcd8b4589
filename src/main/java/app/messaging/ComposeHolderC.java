package app.messaging;

public abstract class ComposeHolderC {

    public static SuspendFunction2 value;


    static {
        ComposeHolderC.value = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(46), 1909224954, false);
    }

}
