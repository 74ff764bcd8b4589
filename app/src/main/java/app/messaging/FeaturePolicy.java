/*
 * The interface that AlwaysEnabledPolicy implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface FeaturePolicy {
    boolean isEnabled();
}
