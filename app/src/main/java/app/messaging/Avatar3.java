/*
 * Represents one avatar in Feed3's list: an icon reference read directly as Url4, plus the id and
 * name from base fields.
 */
package app.messaging;

public final class Avatar3 extends GraphQlTree implements LinkedItemSpec {
    public Avatar3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public UriHolderJ getIconRef() {
        return getTreeValueDirect(Url4.class, 192524677);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
