/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderA extends MarkerHolder {
    public static volatile SharedHolderA INSTANCE;

    public SharedHolderA() {
    }

    public SharedHolderA(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
