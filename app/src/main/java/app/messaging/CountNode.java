/*
 * Wraps a node that exposes one integer count field; MediaNode.getMediaCount uses it.
 */
package app.messaging;

public final class CountNode extends BaseModel2 implements CountHolder2 {
    @Override
    public int getCount() {
        return delegate.getInt(94851343);
    }

    public CountNode(ElementNode node) {
        super(node);
    }
}
