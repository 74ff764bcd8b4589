/*
 * Place entry with start and creation times, a headline, an id and two children. It reuses the
 * keys TimelineEntryNode uses for location and counts, but builds PointNode and PointCountNode
 * from them, so the same fields come back as place-specific types.
 */
package app.messaging;

public final class PlaceEntryNode extends GraphQlTree implements PlaceEntryFields {

    public PlaceEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public long getStartTime() {
        return getTimeValue(767170141);
    }

    @Override
    public PointFields getPoint() {
        return (PointFields) getCachedNullableTree(106164915, PointNode.class, -1633106780);
    }

    @Override
    public PointCountFields getPointCount() {
        return (PointCountFields) getCachedNullableTree(-1960086446, PointCountNode.class, 1733803409);
    }

    @Override
    public String getHeadline() {
        return getTitleField();
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
