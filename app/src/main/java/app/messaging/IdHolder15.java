/*
 * A node that holds an id (an author's id reference).
 */
package app.messaging;

public interface IdHolder15 {
    String getId();
}
