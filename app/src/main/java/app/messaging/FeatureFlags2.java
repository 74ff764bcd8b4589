package app.messaging;

/**
 * Five independent toggles, each read with no arguments.
 */
public abstract interface FeatureFlags2 {

    // Feature toggles
    public abstract boolean isEnabledA();
    public abstract boolean isEnabledB();
    public abstract boolean isEnabledC();
    public abstract boolean isEnabledD();
    public abstract boolean isEnabledE();
}
