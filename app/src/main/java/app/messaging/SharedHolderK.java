/*
 * Lazily builds one shared instance by double-checked locking on the class; the volatile field
 * lets lock-free readers see it fully built.
 */
package app.messaging;

public final class SharedHolderK extends MarkerHolder {
    public static volatile SharedHolderK INSTANCE;

    public SharedHolderK() {
    }

    public static SharedHolderK getInstance(AppContextHolder sessionEnv) {
        if (INSTANCE == null) {
            synchronized (SharedHolderK.class) {
                // Checked again under the lock so racing callers build only one; later sessionEnv
                // arguments are ignored.
                if (INSTANCE == null) {
                    INSTANCE = new SharedHolderK(sessionEnv);
                }
            }
        }
        return INSTANCE;
    }

    public SharedHolderK(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
