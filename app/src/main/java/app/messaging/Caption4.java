/*
 * Implements CaptionSource2 by returning the superclass's getTextString result as the caption.
 */
package app.messaging;

public final class Caption4 extends GraphQlTree implements CaptionSource2 {
    public Caption4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CaptionSource2
    public String getCaption() {
        return super.getTextString();
    }
}
