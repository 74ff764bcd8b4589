package app.messaging;

public abstract class SharedSessionHolder {

    /**
     * Volatile, so a write here is visible to every thread's next read.
     */
    public static volatile SharedSession sharedSessionHolder;

}
