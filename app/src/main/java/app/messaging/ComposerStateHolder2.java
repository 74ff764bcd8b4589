/*
 * Holds one mutable value beside three final stores, which the constructor always fills from the
 * shared default gatekeeper, plugin registry and trace session.
 */
package app.messaging;

public final class ComposerStateHolder2 {
    public Object value;
    public final GatekeeperStore2 primaryStore;
    public final PluginRegistry secondaryStore;
    public final TraceSession3 tertiaryStore;

    public ComposerStateHolder2() {
        this.primaryStore = GatekeeperDefaults.DEFAULT;
        this.secondaryStore = PluginRegistry.DEFAULT;
        this.tertiaryStore = TraceSession3.DEFAULT;
    }
}
