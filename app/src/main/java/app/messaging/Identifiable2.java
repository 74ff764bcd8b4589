/*
 * A node identified by its id string (a friendship, an info node).
 */
package app.messaging;

public interface Identifiable2 {
    String getId();
}
