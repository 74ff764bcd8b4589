package app.messaging;

public abstract class NullableSingleton {
    /**
     * One NoOpHolder2 (a listener that overrides nothing) shared process-wide, created when this class first loads.
     */
    public static final NullableSingleton NULL_INSTANCE = new NoOpHolder2();
}
