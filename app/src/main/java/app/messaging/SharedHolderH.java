/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderH extends MarkerHolder {
    public static volatile SharedHolderH INSTANCE;

    public SharedHolderH() {
    }

    public SharedHolderH(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
