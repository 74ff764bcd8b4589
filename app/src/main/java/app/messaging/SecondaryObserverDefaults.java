package app.messaging;

/**
 * The companion object of SecondaryObserverSingleton (its defaults field), holding nothing of its own. The int that it is made
 * with marks the compiler-made constructor and carries no value.
 */
public final class SecondaryObserverDefaults {
    public SecondaryObserverDefaults(int marker) {
    }
}
