/*
 * The interface that StatusText implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StatusTextProvider {
    StatusCode getStatus();
    String getText();
}
