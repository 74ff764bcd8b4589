/*
 * Node whose one declared getter returns the nested ListWrapperNode.
 */
package app.messaging;

public interface WrapperNode extends GraphQlNodeMarker {
    ListWrapperNode getWrapper();
}
