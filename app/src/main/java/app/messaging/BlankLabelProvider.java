/*
 * Label provider whose label is always the empty string; neither constructor does anything.
 */
package app.messaging;

public final class BlankLabelProvider implements LabelProvider6 {
    @Override
    public String getLabel() {
        return "";
    }

    public BlankLabelProvider() {
    }

    public BlankLabelProvider(int i) {
    }
}
