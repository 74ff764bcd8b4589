/*
 * Node whose one declared getter returns the nested EnabledNode.
 */
package app.messaging;

public interface EnabledHolderNode extends GraphQlNodeMarker {
    EnabledNode getEnabledNode();
}
