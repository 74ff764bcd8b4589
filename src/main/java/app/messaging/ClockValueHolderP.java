package app.messaging;

public abstract class ClockValueHolderP {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(101);
    }

}
