/*
 * The interface that VideoUriNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface VideoUriInterface {
    String getUri();
}
