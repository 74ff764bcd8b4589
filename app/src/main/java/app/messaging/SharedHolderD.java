/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderD extends MarkerHolder {
    public static volatile SharedHolderD INSTANCE;

    public SharedHolderD() {
    }

    public SharedHolderD(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
