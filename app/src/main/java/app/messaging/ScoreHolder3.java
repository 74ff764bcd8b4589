/*
 * Wraps one ScoreNode8, the first step from a score holder down to StatsHolder3 and its stats.
 */
package app.messaging;

public final class ScoreHolder3 extends GraphQLTreeNode implements ScoreHolderType {
    public ScoreHolder3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ScoreNodeType getScore() {
        return (ScoreNodeType) getCachedNullableTree(904997901, ScoreNode8.class, -536187293);
    }
}
