/*
 * Label provider that returns one fixed entry from StringTable11; neither constructor does
 * anything.
 */
package app.messaging;

public final class TitleLabelProvider implements LabelProvider6 {
    public TitleLabelProvider() {
    }

    @Override
    public String getLabel() {
        return StringTable11.getString(2531);
    }

    public TitleLabelProvider(int i) {
    }
}
