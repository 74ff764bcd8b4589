/*
 * Always enabled. Keeps two mutable dependencies, which stay null when the no-arg constructor is
 * used.
 */
package app.messaging;

public final class TwoPartGate implements EnabledProvider {
    public ComposerKeyboardDeps first;
    public GatekeeperChecker second;

    @Override
    public boolean isEnabled() {
        return true;
    }

    public TwoPartGate(ComposerKeyboardDeps t, GatekeeperChecker p) {
        this.first = t;
        this.second = p;
    }

    public TwoPartGate() {
    }
}
