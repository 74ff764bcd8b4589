package app.messaging;

/**
 * The settings of a host that extensions render into; ExtendedHost gives them with getSettings().
 */
public final class HostSettings {
}
