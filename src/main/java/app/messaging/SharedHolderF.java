package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderF extends LogSink {
    public static volatile SharedHolderF INSTANCE;

    public SharedHolderF() {
    }

    public SharedHolderF(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
