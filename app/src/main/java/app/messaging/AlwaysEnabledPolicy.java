/*
 * A stateless FeaturePolicy that reports enabled on every call, shared through the INSTANCE
 * singleton.
 */
package app.messaging;

public final class AlwaysEnabledPolicy implements FeaturePolicy {

    public static final AlwaysEnabledPolicy INSTANCE = new AlwaysEnabledPolicy();

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
