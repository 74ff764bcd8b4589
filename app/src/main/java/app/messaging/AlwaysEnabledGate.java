/*
 * A gate that always reports enabled; the source is only stored, never consulted.
 */
package app.messaging;

public final class AlwaysEnabledGate extends Gate {
    public final GateSource source;

    public AlwaysEnabledGate(GateSource source) {
        this.source = source;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
