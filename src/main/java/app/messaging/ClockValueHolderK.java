package app.messaging;

public abstract class ClockValueHolderK {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(62);
    }

}
