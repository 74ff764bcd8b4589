package app.messaging;

public abstract class ClockValueHolderM {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(76);
    }

}
