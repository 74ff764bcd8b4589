/*
 * Exposes a location node's coordinates, place name and id. Latitude and longitude are doubles,
 * and each has its own presence check.
 */
package app.messaging;

public final class LocationElementModel extends ReactionEntry implements GeoInterface {
    @Override
    public boolean hasLongitude() {
        return tree.hasFieldValue(137365935);
    }

    /**
     * A double cannot mark absence, so pair this with hasLatitude on the same key; hasLongitude
     * guards getLongitude in the same way.
     */
    @Override
    public double getLatitude() {
        return tree.getDoubleValue(-1439978388);
    }

    @Override
    public double getLongitude() {
        return tree.getDoubleValue(137365935);
    }

    @Override
    public String getPlaceName() {
        return tree.getStringValue(-266148157);
    }

    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    @Override
    public boolean hasLatitude() {
        return tree.hasFieldValue(-1439978388);
    }

    public LocationElementModel(ElementNode treeNode) {
        super(treeNode);
    }
}
