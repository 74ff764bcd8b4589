/*
 * Note holder whose single getter returns a nullable string from getCachedNullableString.
 */
package app.messaging;

public final class ExtraNode2 extends GraphQlTree implements HasText {
    public ExtraNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasText
    public String getNote() {
        return getCachedNullableString(1753008747);
    }
}
