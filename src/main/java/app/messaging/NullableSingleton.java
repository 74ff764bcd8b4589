package app.messaging;

public abstract class NullableSingleton {
    /**
     * One NullSingletonImpl shared process-wide, created when this class first loads.
     */
    public static final NullableSingleton NULL_INSTANCE = new NullSingletonImpl();
}
