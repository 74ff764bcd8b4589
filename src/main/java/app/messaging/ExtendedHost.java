/*
 * A Renderer3 that also exposes host settings and host state.
 */
package app.messaging;

public interface ExtendedHost extends Renderer3 {
    HostSettings getSettings();

    HostState getState();
}
