/*
 * The interface that SourceUrlNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SourceUrl {
    String getUri();
}
