/*
 * The event dispatcher of the Fabric renderer (FabricEventDispatcher): it keeps its state, whose
 * invalidated flag is set once the dispatcher is torn down (InvalidateRunnable).
 */
package X;

public final class bdk {
    public final State state = new State();

    /** What the dispatcher knows of its own life: invalidated once it is torn down. */
    public static final class State {
        public volatile boolean invalidated;
    }
}
