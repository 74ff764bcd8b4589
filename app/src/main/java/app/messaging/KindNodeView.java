/*
 * A kind node (KindRoot.getKindNode, read as KindNode2): its kind leaf.
 */
package app.messaging;

public interface KindNodeView {
    default KindLeafView getKindLeaf() { return null; }
    default KindLeafView getCaption() { return null; }
}
