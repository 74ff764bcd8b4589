/*
 * Flag node exposing one boolean read by getBooleanValue, with no has-method.
 */
package app.messaging;

public final class Flag11 extends GraphQlTree implements Flag12 {
    public Flag11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final boolean isFlagged() {
        return getBooleanValue(380870409);
    }
}
