/*
 * A GraphQL node of which no field is read.
 */
package app.messaging;

public interface EmptyFields extends GraphQlNodeMarker {
}
