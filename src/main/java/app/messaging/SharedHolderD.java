package app.messaging;

/**
 * INSTANCE is never assigned in this class, so it stays null here.
 */
public final class SharedHolderD extends LogSink {
    public static volatile SharedHolderD INSTANCE;

    public SharedHolderD() {
    }

    public SharedHolderD(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
