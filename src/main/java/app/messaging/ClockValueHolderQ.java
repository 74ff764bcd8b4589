package app.messaging;

public abstract class ClockValueHolderQ {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(130);
    }

}
