/*
 * Color entry with three nullable strings, hex, name and code, each read under its own key;
 * ColorListNode collects these entries.
 */
package app.messaging;

public final class ColorNode5 extends GraphQlTree implements ColorLike {
    public ColorNode5(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getColorHex() {
        return getCachedNullableString(-599088);
    }
    @Override
    public String getColorName() {
        return getCachedNullableString(-1931014688);
    }
    @Override
    public String getColorCode() {
        return getCachedNullableString(326436347);
    }
}
