package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderG extends LogSink {
    public static volatile SharedHolderG INSTANCE;

    public SharedHolderG() {
    }

    public SharedHolderG(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
