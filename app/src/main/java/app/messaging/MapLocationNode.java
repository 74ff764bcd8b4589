/*
 * Another AlertBuilderFactory.getProfileFields delegate, typed so PlaceHolderNode can return it as
 * its map location.
 */
package app.messaging;

public final class MapLocationNode extends GraphQlTree implements MapLocationFields {

    public MapLocationNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ProfileFields getLocation() {
        return AlertBuilderFactory.getProfileFields(this);
    }
}
