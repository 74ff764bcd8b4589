/*
 * Container list whose LinkContainerHolder children are read through the plain getTreeList
 * accessor under key -810108551.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContainerList extends GraphQlTree implements ContainerListModel3 {
    public ContainerList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getContainers() {
        return getTreeList(-810108551, LinkContainerHolder.class);
    }
}
