/*
 * The interface that PhotoUrlNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PhotoUrl {
    String getUri();
}
