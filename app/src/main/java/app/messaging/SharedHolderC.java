/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderC extends MarkerHolder {
    public static volatile SharedHolderC INSTANCE;

    public SharedHolderC() {
    }

    public SharedHolderC(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
