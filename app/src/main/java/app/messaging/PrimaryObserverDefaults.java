package app.messaging;

/**
 * The companion object of PrimaryObserverSingleton (its defaults field), holding nothing of its own. The int that it is made
 * with marks the compiler-made constructor and carries no value.
 */
public final class PrimaryObserverDefaults {
    public PrimaryObserverDefaults(int marker) {
    }
}
