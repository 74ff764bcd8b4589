/*
 * A host that keeps a StateHolder.
 */
package app.messaging;

public interface StateHost {
    StateHolder getStateHolder();

    static StateHolder getStateHolder(StateHost host) {
        return host.getStateHolder();
    }
}
