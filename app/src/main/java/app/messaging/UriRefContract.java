package app.messaging;

/**
 * A node that holds its uri ref.
 */
public interface UriRefContract extends GraphQlNodeMarker {
    UriContract getUriRef();
}
