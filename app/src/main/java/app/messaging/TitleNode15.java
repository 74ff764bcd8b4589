/*
 * Returns its title from the inherited getTextValue helper, its only field.
 */
package app.messaging;

public final class TitleNode15 extends GraphQlTree implements TitleType3 {
    public TitleNode15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getTextValue();
    }
}
