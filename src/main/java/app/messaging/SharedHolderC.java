package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderC extends LogSink {
    public static volatile SharedHolderC INSTANCE;

    public SharedHolderC() {
    }

    public SharedHolderC(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
