package app.messaging;

public abstract class ClockValueHolderI {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(35);
    }

}
