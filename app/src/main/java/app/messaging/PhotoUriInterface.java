/*
 * The interface that PhotoUriNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PhotoUriInterface {
    String getUri();
}
