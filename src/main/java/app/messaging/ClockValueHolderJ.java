package app.messaging;

public abstract class ClockValueHolderJ {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(56);
    }

}
