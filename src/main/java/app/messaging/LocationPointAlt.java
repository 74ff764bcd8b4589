/*
 * Performs the same required read and MediaBundle2 wrapping as LocationPoint, under the same key,
 * but exposes it through LocationPointAltModel instead.
 */
package app.messaging;

public final class LocationPointAlt extends BaseModel implements LocationPointAltModel {
    @Override // app.messaging.LocationPointAltModel
    public ImageCollection2 getLocation() {
        ElementNode child = TreeShortcuts.requireNode(node, 473332855);
        return new MediaBundle2(child);
    }

    public LocationPointAlt(ElementNode streamNode) {
        super(streamNode);
    }
}
