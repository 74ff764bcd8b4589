/*
 * A node read for its presence alone: it has no fields of its own.
 */
package app.messaging;

public interface EmptySource extends GraphQlNodeMarker {
}
