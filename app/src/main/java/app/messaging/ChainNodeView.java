/*
 * A node as ChainRoot.getChainNode and ThreadTagNode.getTagItem return it. ChainNode reads it from
 * a tree and ThreadTagWrapper from a model, under other names for the same fields (getTag for
 * getKindLeafRef): either name gives the other.
 */
package app.messaging;

public interface ChainNodeView extends GraphQlNodeMarker {
    default KindLeafRefView getKindLeafRef() {
        return getTag();
    }

    default KindLeafRefView getTag() {
        return getKindLeafRef();
    }
}
