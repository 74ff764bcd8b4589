/*
 * ToggleFlagSource reporting the toggle as off and unlocked. The provider field is never read
 * here.
 */
package app.messaging;

public final class NoOpToggleFlags implements ToggleFlagSource {
    public TitleProvider provider;

    @Override
    public boolean isToggleOn() {
        return false;
    }

    @Override
    public boolean isToggleLocked() {
        return false;
    }
}
