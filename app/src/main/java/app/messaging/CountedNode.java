/*
 * ResultText view that gives a label, whether the label field is present, and a visibility flag
 * read through CachedFieldReader.
 */
package app.messaging;

public final class CountedNode extends GraphQlTree implements ResultText {
    public CountedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getLabel() {
        return getLabelValue();
    }
    @Override
    public final boolean hasLabel() {
        // LabeledNode3.hasLabel checks this same key.
        return hasFieldValue(-1575811850);
    }
    @Override
    public final boolean isVisible() {
        return CachedFieldReader.readVisibleFlag(this);
    }
}
