/*
 * Label6 returns label text through the inherited getLabelTextValue accessor.
 */
package app.messaging;

public final class Label6 extends GraphQlTree implements LabelInfo2 {
    public Label6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabelText() {
        return getLabelTextValue();
    }
}
