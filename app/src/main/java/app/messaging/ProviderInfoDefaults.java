package app.messaging;

/**
 * The companion object of ProviderInfo2 (its DEFAULT field), holding nothing of its own. The int that it is made
 * with marks the compiler-made constructor and carries no value.
 */
public final class ProviderInfoDefaults {
    public ProviderInfoDefaults(int marker) {
    }
}
