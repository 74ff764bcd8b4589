package app.messaging;

public abstract class SharedSingletonHolder {
    /**
     * Built once at class load, starting from the empty list.
     */
    public static final Callback4 sharedSingleton = FlowFactory.create(EmptyList2.EMPTY);
}
