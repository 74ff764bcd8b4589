/*
 * Holds six public plugin-related collaborators as a StateContainer2. Both constructors leave
 * every field null, so callers must assign them directly.
 */
package app.messaging;

public final class PluginSet implements StateContainer2 {

    public Observable observable;
    public ListenerCallback listenerCallback;
    public SessionSyncAdapter sessionSyncAdapter;
    public PlayerStateEventMapper playerStateEventMapper;
    public DataSyncAdapter dataSyncAdapter;
    public ListenerPair listenerPair;

    public PluginSet() {}

    public PluginSet(int i) {}
}
