/*
 * Exposes one integer rank, read through the inherited keyed int accessor.
 */
package app.messaging;

public final class RankNode3 extends GraphQLTreeNode implements RankNode3Interface {
    public RankNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getRank() {
        return super.getIntValue(98662759);
    }
}
