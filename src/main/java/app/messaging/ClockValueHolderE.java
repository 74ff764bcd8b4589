package app.messaging;

public abstract class ClockValueHolderE {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(17);
    }

}
