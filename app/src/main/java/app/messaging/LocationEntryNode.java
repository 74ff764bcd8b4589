/*
 * Delegates its location to AlertBuilderFactory.getProfileFields, as LocationNode3,
 * MapLocationNode and PointNode also do.
 */
package app.messaging;

public final class LocationEntryNode extends GraphQlTree implements LocationEntryFields {

    public LocationEntryNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ProfileFields getLocation() {
        return AlertBuilderFactory.getProfileFields(this);
    }
}
