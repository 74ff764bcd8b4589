package app.messaging;

public abstract class ClockValueHolderF {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(24);
    }

}
