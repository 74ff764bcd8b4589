/*
 * Gets its location through AlertBuilderFactory.getProfileFields; PlaceNode returns it as its
 * place location.
 */
package app.messaging;

public final class LocationNode3 extends GraphQlTree implements LocationFields2 {

    public LocationNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ProfileFields getLocation() {
        return AlertBuilderFactory.getProfileFields(this);
    }
}
