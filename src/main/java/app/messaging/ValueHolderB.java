package app.messaging;

public abstract class ValueHolderB {

    public static QuadFunction value;


    static {
        ValueHolderB.value = ComposableHelpers.composableLambda(new HatchRichContentLambda(12), -1715209478, false);
    }

}
