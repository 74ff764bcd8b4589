/*
 * Profile media node type that adds no members of its own.
 */
package app.messaging;

public interface ProfileMediaModel extends GraphQlNodeMarker {
}
