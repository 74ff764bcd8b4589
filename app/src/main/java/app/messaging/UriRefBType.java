package app.messaging;

/**
 * Second URI-only node, with the same contract as UriRefAType.
 */
public interface UriRefBType extends GraphQlNodeMarker {
    String getUri();
}
