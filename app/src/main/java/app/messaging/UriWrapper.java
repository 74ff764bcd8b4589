/*
 * First hop of the URI chain, where getUriHolder and then getUri yield the string.
 */
package app.messaging;

/**
 * Wrapper around a URI holder for generic URI access.
 */
public interface UriWrapper extends GraphNode {
    UriHolderB getUriHolder();
}
