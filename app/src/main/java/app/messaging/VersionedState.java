/*
 * Volatile state and version; state starts at LazyMode.INITIAL and version at zero.
 */
package app.messaging;

public final class VersionedState {

    public volatile Integer state;
    public volatile long version;

    public VersionedState() {
        state = LazyMode.INITIAL;
    }
}
