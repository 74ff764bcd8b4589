package app.messaging;

/**
 * The HTTP method of a request that a network client sends.
 */
public enum HttpMethod {
    GET,
    POST,
    PATCH,
    DELETE
}
