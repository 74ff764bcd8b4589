/*
 * Preview is always disabled, and the session holder field is not consulted.
 */
package app.messaging;

public final class ExperimentGateKDisabled implements FbPayConfig {
    public TitleProvider sessionHolder;

    @Override public boolean isPreviewEnabled() { return false; }
}
