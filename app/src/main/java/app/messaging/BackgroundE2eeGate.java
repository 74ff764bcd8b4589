/*
 * Reports whether the shared feature-flag mode string equals "background_e2ee".
 */
package app.messaging;

public abstract class BackgroundE2eeGate {
    public static final boolean isBackgroundE2ee() {
        return "background_e2ee".equals(FeatureFlags6.instance().getMode());
    }
}
