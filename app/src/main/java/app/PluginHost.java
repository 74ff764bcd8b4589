package app;

/**
 * The host that a plugin of the composer or a thread surface runs in; the plugins keep it with
 * their context and session.
 */
public interface PluginHost {
}
