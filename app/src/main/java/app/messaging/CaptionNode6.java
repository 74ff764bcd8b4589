/*
 * Returns its caption from the inherited getTextValue helper, its only field.
 */
package app.messaging;

public final class CaptionNode6 extends GraphQlTree implements CaptionType {
    public CaptionNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getCaption() {
        return getTextValue();
    }
}
