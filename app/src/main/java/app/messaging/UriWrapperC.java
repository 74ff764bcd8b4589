/*
 * Four calls reach the string: getUriWrapper twice, then getUriHolder and getUri.
 */
package app.messaging;

/**
 * Nested double-layer wrapper for URI access (C).
 */
public interface UriWrapperC extends GraphNode {
    UriWrapperB getUriWrapper();
}
