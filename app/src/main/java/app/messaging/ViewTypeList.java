/*
 * Row list whose ViewTypeHolder children are read through getCachedTreeList, each carrying one
 * ShapeEnum notice.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ViewTypeList extends GraphQlTree implements RowList2 {
    public ViewTypeList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getRows() {
        return getCachedTreeList(-726452311, ViewTypeHolder.class, -1935748083);
    }
}
