/*
 * Title view whose only getter returns the inherited getStringText value.
 */
package app.messaging;

public final class TitleNode8 extends GraphQlTree implements HasTitle {
    public TitleNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasTitle
    public String getText() {
        return getStringText();
    }
}
