package app.messaging;

/**
 * Supplies a ProviderResult on demand and takes no arguments.
 */
public interface ResultProvider9 {
    ProviderResult get();
}
