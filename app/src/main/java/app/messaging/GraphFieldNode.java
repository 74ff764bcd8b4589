/*
 * Combines GraphFieldHolderP with GraphQlNodeMarker and adds no members.
 */
package app.messaging;

public interface GraphFieldNode extends GraphFieldHolderP, GraphQlNodeMarker {
}
