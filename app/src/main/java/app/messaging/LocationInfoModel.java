/*
 * Flat reader for a location fix: six double fields, two booleans and a provider string, each read
 * directly from the tree by its own field id with no caching or checks.
 */
package app.messaging;

public final class LocationInfoModel extends BaseModel2 implements LocationInfo {

    @Override
    public double getLatitude() {
        return tree.getDoubleField(-1153571770);
    }

    @Override
    public double getLongitude() {
        return tree.getDoubleField(-625904663);
    }

    @Override
    public double getAltitude() {
        return tree.getDoubleField(-625904662);
    }

    @Override
    public double getAccuracy() {
        return tree.getDoubleField(-282327846);
    }

    @Override
    public double getSpeed() {
        return tree.getDoubleField(-1778691106);
    }

    @Override
    public double getHeading() {
        return tree.getDoubleField(-1778691105);
    }

    /**
     * isValid is just another stored flag; none of the other getters consult it, so callers decide
     * whether to trust the coordinates.
     */
    @Override
    public boolean isValid() {
        return tree.getBooleanField(-1548331470);
    }

    @Override
    public String getProvider() {
        return tree.getStringField(555196585);
    }

    @Override
    public boolean isVerified() {
        return tree.getBooleanField(664797537);
    }

    public LocationInfoModel(ElementNode node) {
        super(node);
    }
}
