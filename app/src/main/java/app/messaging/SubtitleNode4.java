/*
 * Returns its subtitle from the inherited getTextValue helper, its only field.
 */
package app.messaging;

public final class SubtitleNode4 extends GraphQlTree implements SubtitleType {
    public SubtitleNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSubtitle() {
        return getTextValue();
    }
}
