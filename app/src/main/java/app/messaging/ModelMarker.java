/*
 * A GraphQL node marker that declares no members of its own.
 */
package app.messaging;

public interface ModelMarker extends GraphQlNodeMarker {
}
