/*
 * Bounding range of coordinates as four doubles: maximum and minimum latitude and longitude, each
 * read from the node on every call. Nothing here checks that the minimum values stay below the
 * maximum ones.
 */
package app.messaging;

public final class CoordinateRange extends BaseModel implements CoordinateRangeModel {
    @Override // app.messaging.CoordinateRangeModel
    public double getMaxLatitude() {
        return node.getDouble(-1139626471);
    }

    @Override // app.messaging.CoordinateRangeModel
    public double getMaxLongitude() {
        return node.getDouble(1115668010);
    }

    @Override // app.messaging.CoordinateRangeModel
    public double getMinLatitude() {
        return node.getDouble(590779467);
    }

    @Override // app.messaging.CoordinateRangeModel
    public double getMinLongitude() {
        return node.getDouble(-1858293531);
    }

    public CoordinateRange(ElementNode streamNode) {
        super(streamNode);
    }
}
