/*
 * Rank node where getRank and hasRank share key 106079, letting callers check that a rank was
 * stored before using the integer.
 */
package app.messaging;

public final class RankInfo extends GraphQlTree implements RankInfoModel {
    public RankInfo(int index, int[] data) {
        super(index, data);
    }

    @Override
    public int getRank() {
        return getIntValue(106079);
    }

    @Override
    public boolean hasRank() {
        return hasFieldValue(106079);
    }
}
