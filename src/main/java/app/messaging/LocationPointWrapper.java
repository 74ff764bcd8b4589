/*
 * Optional holder of a LocationPoint. It returns a new wrapper for its child on each call, or null
 * when the child is absent.
 */
package app.messaging;

public final class LocationPointWrapper extends BaseModel implements LocationPointWrapperModel {
    @Override // app.messaging.LocationPointWrapperModel
    public LocationPointModel getPoint() {
        ElementNode child = node.getNode(-1709077164);
        if (child != null) {
            return new LocationPoint(child);
        }
        return null;
    }

    public LocationPointWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
