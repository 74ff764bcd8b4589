/*
 * Gets its child from ContinuationHelper.getNodeTree rather than from a keyed lookup, and wraps a
 * non-null result in a DetailsHolder; otherwise it returns null.
 */
package app.messaging;

public final class DetailsWrapper extends BaseModel2 implements LayoutHolder6 {
    @Override
    public LayoutSource getLayoutSource() {
        ElementNode h = ContinuationHelper.getNodeTree(this);
        if (h != null) {
            return new DetailsHolder(h);
        }
        return null;
    }

    public DetailsWrapper(ElementNode h) {
        super(h);
    }
}
