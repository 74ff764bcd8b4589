/*
 * A single-method interface for an object that can be told to refresh itself, with no arguments or
 * result.
 */
package app.messaging;

public interface Refreshable {
    void refresh();
}
