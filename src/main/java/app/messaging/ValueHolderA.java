package app.messaging;

public abstract class ValueHolderA {

    public static QuadFunction value;


    static {
        ValueHolderA.value = ComposableHelpers.composableLambda(new HatchRichContentLambda(11), 95853526, false);
    }

}
