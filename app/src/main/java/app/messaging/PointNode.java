/*
 * Gets its location through AlertBuilderFactory.getProfileFields; PlaceEntryNode returns it as its
 * point.
 */
package app.messaging;

public final class PointNode extends GraphQlTree implements PointFields {

    public PointNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ProfileFields getLocation() {
        return AlertBuilderFactory.getProfileFields(this);
    }
}
