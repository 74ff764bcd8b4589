/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderE extends MarkerHolder {
    public static volatile SharedHolderE INSTANCE;

    public SharedHolderE() {
    }

    public SharedHolderE(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
