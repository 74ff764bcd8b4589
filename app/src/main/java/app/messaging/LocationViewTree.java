/*
 * Reads a width, a height, an aspect string and an id. Width and height are doubles from
 * getDoubleValue. hasWidth and hasHeight call hasFieldValue with the same keys as their getters,
 * so a key changed on one side must change on the other.
 */
package app.messaging;

public final class LocationViewTree extends GraphQlTree implements LocationView {
    public LocationViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public double getLatitude() {
        return getDoubleValue(-1439978388);
    }

    @Override
    public double getLongitude() {
        return getDoubleValue(137365935);
    }

    @Override
    public String getAspect() {
        return getCachedNullableString(-266148157);
    }

    @Override
    public boolean hasWidth() {
        return hasFieldValue(-1439978388);
    }

    @Override
    public boolean hasHeight() {
        return hasFieldValue(137365935);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
