package app.messaging;

public abstract class ClockValueHolderO {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(95);
    }

}
