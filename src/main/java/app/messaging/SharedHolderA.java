package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderA extends LogSink {
    public static volatile SharedHolderA INSTANCE;

    public SharedHolderA() {
    }

    public SharedHolderA(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
