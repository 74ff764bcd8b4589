/*
 * Builds a KindLeafRef under the key that KindNode2 and KindBlock also use for their children.
 */
package app.messaging;

public final class ChainNode extends GraphQlTree implements ChainNodeView {
    public ChainNode(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ChainNodeView
    public KindLeafRefView getKindLeafRef() {
        return (KindLeafRefView) getCachedNullableTree(-860066186, KindLeafRef.class, 377510847);
    }
}
