/*
 * Note node exposing one string, read through getCachedNullableString under its field key.
 */
package app.messaging;

public final class Note2 extends GraphQlTree implements Note3 {
    public Note2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getNote() {
        return getCachedNullableString(-1759410662);
    }
}
