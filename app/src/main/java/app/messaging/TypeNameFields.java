/*
 * A node's type name and name, read from its tree.
 */
package app.messaging;

public interface TypeNameFields {
    String getTypeName();

    String getName();
}
