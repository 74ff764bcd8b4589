package app.messaging;

public abstract class ClockValueHolderT {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(169);
    }

}
