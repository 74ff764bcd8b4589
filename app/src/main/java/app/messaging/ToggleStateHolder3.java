/*
 * A feature check whose answer is the mutable enabled field, false until set.
 */
package app.messaging;

public final class ToggleStateHolder3 implements FeatureCheck {
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
