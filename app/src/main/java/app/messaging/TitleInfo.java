/*
 * Implements LabelSource4 by returning the superclass's getTextString result as the label, with no
 * other logic.
 */
package app.messaging;

public final class TitleInfo extends GraphQlTree implements LabelSource4 {
    public TitleInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LabelSource4
    public String getLabel() {
        return super.getTextString();
    }
}
