/*
 * Returns a list of TreeModelNamedHolder elements through getTreeList. Unlike the cached getters,
 * it passes only a constant and the class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeModelNamedList extends GraphQlTree implements GraphFieldHolderK {
    public TreeModelNamedList(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final ImmutableList getNamedList() {
        return getTreeList(-1899787553, TreeModelNamedHolder.class);
    }
}
