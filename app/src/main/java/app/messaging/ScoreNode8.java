/*
 * Exposes a score reinterpreted as a StatsHolder3 node, which carries the three stats lists.
 */
package app.messaging;

public final class ScoreNode8 extends GraphQLTreeNode implements ScoreNodeType {
    public ScoreNode8(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public LinkModel4 getLink() {
        return (LinkModel4) getCachedReinterpret(-1201337449, StatsHolder3.class, 242514825);
    }
}
