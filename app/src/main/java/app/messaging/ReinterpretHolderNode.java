/*
 * ActiveEdge view that reinterprets its field as an ExtendedNode, using the same key and ints as
 * ReinterpretedNode2 in the choice chain.
 */
package app.messaging;

public final class ReinterpretHolderNode extends GraphQlTree implements ActiveEdge {
    public ReinterpretHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ExtendedAudience getReinterpreted() {
        return (ExtendedAudience) getCachedReinterpret(-1274999891, ExtendedNode.class, -675688495);
    }
}
