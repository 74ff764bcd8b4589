/*
 * Builds a KindLeaf under the key that StatusContainer3, KindBlock and ChainNode also use for
 * their children.
 */
package app.messaging;

public final class KindNode2 extends GraphQlTree implements KindNodeView {
    public KindNode2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.KindNodeView
    public KindLeafView getKindLeaf() {
        return (KindLeafView) getCachedNullableTree(-860066186, KindLeaf.class, 1428266630);
    }
}
