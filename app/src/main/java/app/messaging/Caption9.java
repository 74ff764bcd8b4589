/*
 * Yields the caption text string for CardTemplate; Person2.getText reads with the same constant.
 */
package app.messaging;

public final class Caption9 extends GraphQlTree implements TextValueSpec {
    public Caption9(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getText() {
        return getCachedNullableString(1565793390);
    }
}
