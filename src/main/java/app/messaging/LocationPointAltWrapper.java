/*
 * Optional holder of a LocationPointAlt, read under its own key, which differs from the one
 * LocationPointWrapper reads. It returns null when the child is absent.
 */
package app.messaging;

public final class LocationPointAltWrapper extends BaseModel implements LocationPointAltWrapperModel {
    @Override // app.messaging.LocationPointAltWrapperModel
    public LocationPointAltModel getPoint() {
        ElementNode child = node.getNode(413908252);
        if (child != null) {
            return new LocationPointAlt(child);
        }
        return null;
    }

    public LocationPointAltWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
