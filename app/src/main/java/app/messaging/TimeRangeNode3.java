/*
 * Holds a time range child built as GeoPointNode, so reaching the PageNode4 data takes one more
 * hop.
 */
package app.messaging;

public final class TimeRangeNode3 extends TreeWithGraphQL implements TimeRangeFields {
    public TimeRangeNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TimeRangeFields
    public final GeoPointFields getTimeRange() {
        return (GeoPointFields) getCachedNullableTree(1539071647, GeoPointNode.class, -443736833);
    }
}
