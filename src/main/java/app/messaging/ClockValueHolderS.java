package app.messaging;

public abstract class ClockValueHolderS {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(167);
    }

}
