/*
 * Reports one boolean flag read through getBooleanValue with a single fixed key.
 */
package app.messaging;

public final class ResolvedFlagNode extends GraphQLTreeNode implements FlagProvider3 {
    public ResolvedFlagNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(-634286772);
    }
}
