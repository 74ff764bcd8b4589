package app.messaging;

public abstract interface RemoteCallHandler {

    /**
     * DEFAULT is typed RemoteDefaults, not RemoteCallHandler.
     */
    public static RemoteDefaults DEFAULT = RemoteDefaults.INSTANCE;

    public abstract Object invokeRemote(String first, String second, ContinuationHandle continuation, int parentSpanId);
}
