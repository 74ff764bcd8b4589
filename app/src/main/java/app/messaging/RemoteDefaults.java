package app.messaging;

/**
 * The companion object of RemoteCallHandler (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class RemoteDefaults {
    public static final RemoteDefaults INSTANCE = new RemoteDefaults();

    private RemoteDefaults() {
    }
}
