package app.messaging;

public abstract class ComposeHolderH {
    public static SuspendFunction2 first;
    public static SuspendFunction2 second;

    static {
        ComposeHolderH.first = ComposableHelpers.composableLambda(HatchActionLambda2.forIndex(2), -1524796689, false);
        ComposeHolderH.second = HatchActionLambda2.composableLambda(3, 2066864887);
    }
}
