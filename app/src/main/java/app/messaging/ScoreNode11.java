/*
 * Describes a score: an optional label string, an optional RankWrapperNode child, and integer
 * minimum and maximum values, each read by key. RankNode3 sits two levels down, reached through
 * RankWrapperNode.
 */
package app.messaging;

public final class ScoreNode11 extends GraphQLTreeNode implements ScoreNode11Interface {
    public ScoreNode11(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getScoreLabel() {
        return super.getCachedNullableString(-2054087246);
    }

    @Override
    public RankWrapperNodeInterface getRankScore() {
        return (RankWrapperNodeInterface) super.getCachedNullableTree(-1503905936, RankWrapperNode.class, 1319421505);
    }

    @Override
    public int getScoreMin() {
        return super.getIntValue(-452488116);
    }

    @Override
    public int getScoreMax() {
        return super.getIntValue(1335550076);
    }
}
