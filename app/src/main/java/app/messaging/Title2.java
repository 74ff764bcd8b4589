/*
 * Supplies the info text that Detail3 exposes, as a single string read with one constant.
 */
package app.messaging;

public final class Title2 extends GraphQlTree implements TextHolderQ {
    public Title2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getTextM() {
        return getCachedNullableString(540470734);
    }
}
