/*
 * A feature check that returns the enabled field; the source field is carried along but isEnabled
 * does not read it.
 */
package app.messaging;

public final class FlaggedStateHolder implements FeatureCheck {
    public PriorityScheduler source;
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
