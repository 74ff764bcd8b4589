/*
 * Pairs a long timeout getter with a boolean isEnabled query.
 */
package app.messaging;

public interface RedirectDetectionConfig {
    long getTimeout();

    boolean isEnabled();
}
