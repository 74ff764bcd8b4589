package app.messaging;

/**
 * A link target given by its URI (UriNode39).
 */
public interface UriNode39Interface {
    String getUri();
}
