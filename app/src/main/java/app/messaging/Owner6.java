/*
 * Describes the feed owner: the name comes from a base field, and the verified flag from
 * RectFactory.readBooleanField applied to this wrapper.
 */
package app.messaging;

public final class Owner6 extends GraphQlTree implements ShareSpec {
    public Owner6(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getOwnerName() {
        return getOwnerNameField();
    }

    @Override
    public boolean isOwnerVerified() {
        return RectFactory.readBooleanField(this);
    }
}
