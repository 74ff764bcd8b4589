/*
 * Holds a single boolean enabled flag; GameInstanceNode reaches it as its flags node.
 */
package app.messaging;

public final class GameFlagNode extends GraphQLTreeNode implements GameFlagNodeType {
    public GameFlagNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-2020490193);
    }
}
