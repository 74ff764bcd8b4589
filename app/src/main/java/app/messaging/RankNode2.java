/*
 * An int rank and its presence check, both passing the same int; StatusNode15 returns this node as
 * its spec.
 */
package app.messaging;

public final class RankNode2 extends GraphQlTree implements RankSource {
    public RankNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getRank() {
        return super.getIntValue(106079);
    }

    @Override
    public boolean hasRank() {
        return super.hasFieldValue(106079);
    }
}
