/*
 * Holds one volatile ExperimentScope; both constructors leave it null until it is set.
 */
package app.messaging;

public final class ExperimentScopeHolder {
    public volatile ExperimentScope experimentScope;

    public ExperimentScopeHolder() {}

    public ExperimentScopeHolder(int i) {}
}
