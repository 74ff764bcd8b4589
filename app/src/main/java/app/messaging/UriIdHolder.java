/*
 * Id string plus a UriHolder, whose getUri then yields the string.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface UriIdHolder extends GraphNode {
    default UriHolder getUriHolder() { return null; }
    String getId();
    default UriHolder2 getUri() { return null; }
}
