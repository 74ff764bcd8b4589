/*
 * Stand-in for the GraphQL runtime's marker interface of node models.
 */
package app.messaging;

public interface GraphNodeMarker {
}
