package app.messaging;

public abstract class ClockValueHolderH {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(29);
    }

}
