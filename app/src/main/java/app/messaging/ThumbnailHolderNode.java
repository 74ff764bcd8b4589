/*
 * Returns a nullable time subtree wrapped as ThumbnailNode6, which in turn reaches the time value.
 */
package app.messaging;

public final class ThumbnailHolderNode extends GraphQlTree implements TimeHolderFields {
    public ThumbnailHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public TimeFields getTime() {
        return (TimeFields) getCachedNullableTree(-105763668, ThumbnailNode6.class, 911820851);
    }
}
