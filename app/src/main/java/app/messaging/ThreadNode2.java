/*
 * Thread node giving its inherited ID and, through a child built as ResolvedFlagWrapper, the flag
 * two calls further down.
 */
package app.messaging;

public final class ThreadNode2 extends GraphQLTreeNode implements ThreadNodeProvider {
    public ThreadNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagHolder48 getResolvedFlagWrapper() {
        return (FlagHolder48) getCachedNullableTree(987454816, ResolvedFlagWrapper.class, -1758636049);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
