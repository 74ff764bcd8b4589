package app.messaging;

public abstract class ClockValueHolderG {

    public static final ClockHolder2 value;


    static {
        value = HatchProviderLambda.wrap(25);
    }

}
