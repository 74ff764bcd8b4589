/*
 * MultiWindowConfig that always reports both the feature and the toggle as on, with no config
 * read.
 */
package app.messaging;

public final class AlwaysOnToggleFlags implements MultiWindowConfig {
    public AlwaysOnToggleFlags() {}

    @Override
    public boolean checkSupportedFeature() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public AlwaysOnToggleFlags(int ignored) {}
}
