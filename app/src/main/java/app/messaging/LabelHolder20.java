/*
 * Wraps a label child built as LabelNode27. FeedItemNode5.getTypeInfo returns this holder as a
 * TypeInfoSource.
 */
package app.messaging;

public final class LabelHolder20 extends GraphQlTree implements TypeInfoSource {
    public LabelHolder20(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final NameSource getLabel() {
        return (NameSource) getCachedNullableTree(-163755499, LabelNode27.class, 2122513655);
    }
}
