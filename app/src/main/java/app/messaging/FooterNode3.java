/*
 * Returns its footer from the inherited getTextValue helper, its only field.
 */
package app.messaging;

public final class FooterNode3 extends GraphQlTree implements FooterType2 {
    public FooterNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getFooter() {
        return getTextValue();
    }
}
