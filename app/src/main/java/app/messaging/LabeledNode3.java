/*
 * Header cursor for SectionNode6 with the same three accessors as CountedNode: a label, label
 * presence, and a visibility flag from CachedFieldReader.
 */
package app.messaging;

public final class LabeledNode3 extends GraphQlTree implements AudienceWindowCursor {
    public LabeledNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getLabel() {
        return getLabelValue();
    }
    @Override
    public final boolean hasLabel() {
        return hasFieldValue(-1575811850);
    }
    @Override
    public final boolean isVisible() {
        return CachedFieldReader.readVisibleFlag(this);
    }
}
