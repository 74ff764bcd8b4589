package app.messaging;

/**
 * The state of a host that extensions render into; ExtendedHost gives it with getState().
 */
public final class HostState {
}
