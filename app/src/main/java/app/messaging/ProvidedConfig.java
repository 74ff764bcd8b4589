/*
 * A config that a ConfigSupplier3 supplies.
 */
package app.messaging;

public interface ProvidedConfig {
}
