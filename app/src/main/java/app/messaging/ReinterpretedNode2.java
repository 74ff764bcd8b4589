/*
 * ChoiceEdge view that reinterprets its field as an ExtendedNode, using the same key and ints as
 * ReinterpretHolderNode.
 */
package app.messaging;

public final class ReinterpretedNode2 extends GraphQlTree implements ChoiceEdge {
    public ReinterpretedNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ExtendedAudience getReinterpreted() {
        return (ExtendedAudience) getCachedReinterpret(-1274999891, ExtendedNode.class, -675688495);
    }
}
