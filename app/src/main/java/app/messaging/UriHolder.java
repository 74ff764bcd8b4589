/*
 * Single string accessor, and nothing in the contract checks the string's format.
 */
package app.messaging;

/**
 * Holds a URI string.
 */
public interface UriHolder extends GraphNode {
    String getUri();
}
