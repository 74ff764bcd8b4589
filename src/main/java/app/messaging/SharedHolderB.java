package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderB extends LogSink {
    public static volatile SharedHolderB INSTANCE;

    public SharedHolderB() {
    }

    public SharedHolderB(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
