/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderF extends MarkerHolder {
    public static volatile SharedHolderF INSTANCE;

    public SharedHolderF() {
    }

    public SharedHolderF(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
