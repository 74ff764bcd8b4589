/*
 * Node whose one declared getter returns the nested RangeNode.
 */
package app.messaging;

public interface RangeHolderNode extends GraphQlNodeMarker {
    RangeNode getRangeNode();
}
