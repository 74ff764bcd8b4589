/*
 * Keeps process-wide session fields (a sync time, a token, and active and ready flags) as plain
 * mutable statics. It also holds one shared INSTANCE and a LazyProvider4 taken from ResultWrapper
 * once, during class loading.
 */
package app.messaging;

public final class SessionState4 {
    public static long lastSyncTime;
    public static String sessionToken;
    public static boolean isActive;
    public static boolean isReady;
    public static final SessionState4 INSTANCE;
    public static final LazyProvider4 locator;

    static {
        SessionState4 state = new SessionState4(0);
        INSTANCE = state;
        LazyProvider4 provider = ResultWrapper.getServiceLocator();
        locator = provider;
    }

    public SessionState4() {
    }

    public SessionState4(int i) {
    }
}
