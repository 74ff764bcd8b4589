/*
 * Boolean query contract with a single no-argument isEnabled method.
 */
package app.messaging;

public interface AddToCartFallbackConfig {
    boolean isEnabled();
}
