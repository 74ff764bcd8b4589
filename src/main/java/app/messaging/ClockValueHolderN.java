package app.messaging;

public abstract class ClockValueHolderN {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(77);
    }

}
