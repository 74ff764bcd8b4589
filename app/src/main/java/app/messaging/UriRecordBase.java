package app.messaging;

/**
 * Record that exposes only a URI String through getUri.
 */
public interface UriRecordBase extends GraphQlNodeMarker {
    String getUri();
}
