/*
 * The action node of a GraphQL model, as the action holders return it from getAction().
 */
package app.messaging;

public interface NodeAction extends GraphQlNodeMarker {
}
