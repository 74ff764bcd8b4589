package app.messaging;

public abstract class ClockValueHolderL {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(65);
    }

}
