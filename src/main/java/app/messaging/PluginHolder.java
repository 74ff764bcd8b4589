/*
 * A mutable slot for one thread-change handler; both constructors leave it null.
 */
package app.messaging;

public final class PluginHolder {
    public OmnipickerThreadChangeHandler plugin;

    public PluginHolder() {
    }

    public PluginHolder(int i) {
    }
}
