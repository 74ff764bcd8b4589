/*
 * A header node identified by its id string.
 */
package app.messaging;

public interface HeaderId {
    String getId();
}
