package app.messaging;

public abstract class ClockPairHolderC {

    public static final ClockHolder2 first;
    public static final ClockHolder2 second;


    static {
        first = ServiceFactory2.providerOf(6);
        second = ServiceFactory2.providerOf(7);
    }
}
