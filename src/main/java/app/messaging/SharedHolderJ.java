package app.messaging;

public final class SharedHolderJ extends LogSink {
    public static volatile SharedHolderJ INSTANCE;

    public SharedHolderJ() {
    }

    /**
     * Double-checked lazy creation on volatile INSTANCE. Only the first call's sessionEnv is used.
     */
    public static SharedHolderJ getInstance(SessionEnv sessionEnv) {
        if (INSTANCE == null) {
            synchronized (SharedHolderJ.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SharedHolderJ(sessionEnv);
                }
            }
        }
        return INSTANCE;
    }

    public SharedHolderJ(SessionEnv sessionEnv) {
        super(sessionEnv);
    }
}
