/*
 * Exposes a boxed flag level and five boolean flags.
 */
package app.messaging;

public interface FeatureFlags13 {
    Integer getFlagLevel();

    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();

    boolean isFlagE();
}
