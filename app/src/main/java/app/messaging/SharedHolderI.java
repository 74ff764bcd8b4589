/*
 * Lazily builds one shared instance by double-checked locking on the class; the volatile field
 * lets readers outside the lock see the fully built object.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class SharedHolderI extends MarkerHolder {
    public static volatile SharedHolderI INSTANCE;

    public SharedHolderI() {
    }

    @NeverInline
    public static SharedHolderI getInstance(AppContextHolder sessionEnv) {
        if (INSTANCE == null) {
            synchronized (SharedHolderI.class) {
                // Checked again under the lock so racing callers build only one; later sessionEnv
                // arguments are ignored.
                if (INSTANCE == null) {
                    INSTANCE = new SharedHolderI(sessionEnv);
                }
            }
        }
        return INSTANCE;
    }

    public SharedHolderI(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
