/*
 * Holds a single constant, DEFAULT, set to SpacingConfig.STANDARD, and declares no methods.
 */
package app.messaging;

public interface SpacingHolder {
    SpacingConfig DEFAULT = SpacingConfig.STANDARD;
}
