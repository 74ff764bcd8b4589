/*
 * The interface that GraphQlTreeModel30 and PillHolderWrapper implement under this name, with the
 * methods they override; where they name one method two ways, each name hands on to the other, and
 * each implementer overrides one of them.
 */
package app.messaging;

public interface InnerHolder3 extends GraphQlNodeMarker {
    default NodeHolder5 getInnerNode() {
        return getPill();
    }

    default NodeHolder5 getPill() {
        return getInnerNode();
    }
}
