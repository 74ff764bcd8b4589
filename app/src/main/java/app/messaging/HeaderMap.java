package app.messaging;

/**
 * The headers of a response, kept beside its body, key and value (ConnectionState6).
 */
public final class HeaderMap {
}
