/*
 * MarkerHolder subtype with a volatile static INSTANCE field; the AppContextHolder constructor
 * forwards to MarkerHolder.
 */
package app.messaging;

public final class SharedHolderG extends MarkerHolder {
    public static volatile SharedHolderG INSTANCE;

    public SharedHolderG() {
    }

    public SharedHolderG(AppContextHolder sessionEnv) {
        super(sessionEnv);
    }
}
