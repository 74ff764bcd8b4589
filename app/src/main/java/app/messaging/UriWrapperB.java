/*
 * Three calls reach the string: getUriWrapper, getUriHolder, then getUri.
 */
package app.messaging;

/**
 * Nested single-layer wrapper for URI access (B).
 */
public interface UriWrapperB extends GraphNode {
    UriWrapper getUriWrapper();
}
