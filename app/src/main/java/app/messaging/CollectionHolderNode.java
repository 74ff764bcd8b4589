/*
 * Node whose single declared getter returns the nested CollectionNode.
 */
package app.messaging;

public interface CollectionHolderNode extends GraphQlNodeMarker {
    CollectionNode getCollectionNode();
}
