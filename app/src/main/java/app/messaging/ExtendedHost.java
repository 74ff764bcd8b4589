/*
 * A Renderer3 that also exposes host settings and host state.
 */
package app.messaging;

public interface ExtendedHost extends Renderer3 {
    default HostSettings getSettings() {
        return null;
    }

    default HostState getState() {
        return null;
    }
}
