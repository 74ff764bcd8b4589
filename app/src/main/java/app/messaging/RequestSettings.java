package app.messaging;

/**
 * The settings of a request being built (RequestBuilder7): whether it is enabled.
 */
public final class RequestSettings {
    public boolean enabled;
}
