/*
 * Stand-in for the GraphQL runtime's marker interface that the generated tree models carry.
 */
package app.messaging;

public interface GraphQlNodeMarker {
}
