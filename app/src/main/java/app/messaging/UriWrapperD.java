/*
 * Outermost URI link, reached by calling getUriWrapper three times, then getUriHolder and getUri.
 */
package app.messaging;

/**
 * Nested triple-layer wrapper for URI access (D).
 */
public interface UriWrapperD extends GraphNode {
    UriWrapperC getUriWrapper();
}
