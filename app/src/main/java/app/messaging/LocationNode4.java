/*
 * Location view exposing latitude, longitude, an address string and an id, each read independently
 * from the node.
 */
package app.messaging;

public final class LocationNode4 extends BaseModel2 implements LocationView {
    @Override
    public double getLatitude() {
        return modelRuntime.getDoubleField(-1439978388);
    }

    @Override
    public double getLongitude() {
        return modelRuntime.getDoubleField(137365935);
    }

    @Override
    public String getAddress() {
        return modelRuntime.getStringField(-266148157);
    }

    /**
     * These presence checks use the same keys as getLatitude and getLongitude, so callers can test
     * a coordinate before trusting its primitive value.
     */
    @Override
    public boolean hasLatitude() {
        return modelRuntime.hasFieldValue(-1439978388);
    }

    @Override
    public boolean hasLongitude() {
        return modelRuntime.hasFieldValue(137365935);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public LocationNode4(ElementNode node) {
        super(node);
    }
}
