/*
 * Wraps a child built as ResolvedFlagNode, so isFlagged sits one call below getFlag.
 */
package app.messaging;

public final class ResolvedFlagWrapper extends GraphQLTreeNode implements FlagHolder48 {
    public ResolvedFlagWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagProvider3 getFlag() {
        return (FlagProvider3) getCachedNullableTree(-636984839, ResolvedFlagNode.class, -1893347356);
    }
}
