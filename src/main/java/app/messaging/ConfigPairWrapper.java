/*
 * Edge wrapping one ConfigPair3 through the non-null tree accessor; ConfigPairList returns a list
 * of these edges.
 */
package app.messaging;

public final class ConfigPairWrapper extends GraphQLTreeNode implements StoryEdge3 {
    public ConfigPairWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryNode16 getConfigPair() {
        return (StoryNode16) getNonNullTree(ConfigPair3.class, -766489231);
    }
}
