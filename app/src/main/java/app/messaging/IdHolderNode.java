/*
 * Node whose one declared getter returns the nested IdNode.
 */
package app.messaging;

public interface IdHolderNode extends GraphQlNodeMarker {
    IdNode getIdNode();
}
