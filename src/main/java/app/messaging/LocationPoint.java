/*
 * Location point whose required child is wrapped as MediaBundle2 on every call and returned
 * through the ImageCollection2 type.
 */
package app.messaging;

public final class LocationPoint extends BaseModel implements LocationPointModel {
    @Override // app.messaging.LocationPointModel
    public ImageCollection2 getLocation() {
        ElementNode child = TreeShortcuts.requireNode(node, 473332855);
        return new MediaBundle2(child);
    }

    public LocationPoint(ElementNode streamNode) {
        super(streamNode);
    }
}
