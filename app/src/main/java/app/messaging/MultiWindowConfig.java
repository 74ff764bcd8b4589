/*
 * Two boolean queries, a supported-feature check and isEnabled.
 */
package app.messaging;

public interface MultiWindowConfig {
    boolean checkSupportedFeature();

    boolean isEnabled();
}
