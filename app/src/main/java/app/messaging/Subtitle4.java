/*
 * Forms one entry of Detail3's detail list, carrying a single string read through the nullable
 * string reader.
 */
package app.messaging;

public final class Subtitle4 extends GraphQlTree implements TextHolderR {
    public Subtitle4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getTextN() {
        return getCachedNullableString(339103435);
    }
}
