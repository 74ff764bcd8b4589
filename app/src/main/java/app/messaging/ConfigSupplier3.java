package app.messaging;

/**
 * Has a single getter returning a ProvidedConfig, usable as a supplier lambda.
 */
public interface ConfigSupplier3 {
    ProvidedConfig get();
}
