/*
 * Autoplay policy that always answers yes, passing 0 to its base.
 */
package app.messaging;

public final class AutoplayEnabledPolicy extends AutoplayPolicy {
    public AutoplayEnabledPolicy() {
        super(0);
    }

    @Override
    public boolean shouldAutoplay() {
        return true;
    }
}
