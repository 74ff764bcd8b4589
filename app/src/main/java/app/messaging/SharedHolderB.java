/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderB extends MarkerHolder {
    public static volatile SharedHolderB INSTANCE;

    public SharedHolderB() {
    }

    public SharedHolderB(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
