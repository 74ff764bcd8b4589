/*
 * Ends the citation chain with a text string from the base text accessor.
 */
package app.messaging;

public final class Reference5 extends GraphQlTree implements TextHolderS {
    public Reference5(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getTextO() {
        return getTextValue();
    }
}
