/*
 * Ends the Header2, Footer4, Action2 chain; its config is built by ProfileRefReaders.getProfileRefData
 * from this wrapper.
 */
package app.messaging;

public final class Link8 extends GraphQlTree implements ConfigHolderB2 {
    public Link8(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ProfileRefData getConfigB() {
        return ProfileRefReaders.getProfileRefData(this);
    }
}
