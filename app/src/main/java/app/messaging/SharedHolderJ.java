/*
 * Lazily builds one shared instance by double-checked locking on the class; the volatile field
 * lets lock-free readers see it fully built.
 */
package app.messaging;

public final class SharedHolderJ extends MarkerHolder {
    public static volatile SharedHolderJ INSTANCE;

    public SharedHolderJ() {
    }

    public static SharedHolderJ getInstance(AppContextHolder sessionEnv) {
        if (INSTANCE == null) {
            synchronized (SharedHolderJ.class) {
                // Checked again under the lock so racing callers build only one; later sessionEnv
                // arguments are ignored.
                if (INSTANCE == null) {
                    INSTANCE = new SharedHolderJ(sessionEnv);
                }
            }
        }
        return INSTANCE;
    }

    public SharedHolderJ(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
