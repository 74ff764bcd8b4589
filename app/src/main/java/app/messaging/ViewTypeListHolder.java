/*
 * Holder exposing a ViewTypeList row list through the cached nullable accessor under key
 * -1475026643.
 */
package app.messaging;

public final class ViewTypeListHolder extends GraphQlTree implements RowListHolder {
    public ViewTypeListHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public RowList2 getRowList() {
        return (RowList2) getCachedNullableTree(-1475026643, ViewTypeList.class, -577641422);
    }
}
