/*
 * The interface that UriHolderNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface UriHolderFields {
    String getUri();
}
