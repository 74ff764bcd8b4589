package app.messaging;

/**
 * The companion object of EventSender (its DEFAULT field): one instance, holding nothing of its own.
 */
public final class EventDefaults {
    public static final EventDefaults INSTANCE = new EventDefaults();

    private EventDefaults() {
    }
}
