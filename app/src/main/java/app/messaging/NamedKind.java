/*
 * A node with a name and a kind.
 */
package app.messaging;

public interface NamedKind {
    Kind getKind();

    String getName();
}
