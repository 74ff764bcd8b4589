/*
 * Combines an optional named reference built as checkNotEqualFirstTree, optional format info built
 * as TypeViewTree, and a pinned boolean. All three are read from the tree data given to the
 * constructor.
 */
package app.messaging;

public final class invokeFunctionsTree extends GraphQlTree implements invokeFunctions {
    public invokeFunctionsTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public checkNotEqualFirst getNamedRef() {
        return (checkNotEqualFirst) getCachedNullableTree(-309425751, checkNotEqualFirstTree.class, -671962733);
    }

    @Override
    public TypeView getFormatInfo() {
        return (TypeView) getCachedNullableTree(-686569289, TypeViewTree.class, -1225834311);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(1880231575);
    }
}
