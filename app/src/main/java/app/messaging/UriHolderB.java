/*
 * Same getter as UriHolder under a separate type, and UriWrapper returns this one.
 */
package app.messaging;

/**
 * Holds a URI string (variant B).
 */
public interface UriHolderB extends GraphNode {
    String getUri();
}
