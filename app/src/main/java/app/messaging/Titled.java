/*
 * The interface that StringWrapper implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface Titled {
    String getTitle();
}
