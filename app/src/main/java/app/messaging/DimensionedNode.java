/*
 * Node with a text field, an empty child, an id, and a width and height. The width and height are
 * not read by key here; they come from static helpers in other classes, which are handed this
 * node.
 */
package app.messaging;

public final class DimensionedNode extends TreeWithGraphQL implements DimensionedFields {
    public DimensionedNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.DimensionedFields
    public final String getDimensionText() {
        return getCachedNullableString(635999834);
    }

    @Override // app.messaging.DimensionedFields
    public final EmptyFields getDimensionNode() {
        return (EmptyFields) getCachedNullableTree(1825105573, EmptyNode8.class, 177764496);
    }

    @Override // app.messaging.DimensionedFields
    public final int getHeight() {
        // RectFactory reads the height while ResultWrapper reads the width, so each dimension has
        // its own helper.
        return RectFactory.readHeight(this);
    }

    @Override // app.messaging.DimensionedFields
    public final String getId() {
        return getCachedId();
    }

    @Override // app.messaging.DimensionedFields
    public final int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
