/*
 * A node with an id and a name (a messaging target, a pill's named node).
 */
package app.messaging;

public interface NamedIdFields {
    String getId();

    String getName();
}
