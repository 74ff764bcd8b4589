/*
 * Supplies a float scale as a ValueSource, with shared defaults reachable through DEFAULT.
 */
package app.messaging;

public interface ScaleProvider extends ValueSource {
    ScaleProviderDefaults DEFAULT = ScaleProviderDefaults.INSTANCE;

    float getScale();
}
