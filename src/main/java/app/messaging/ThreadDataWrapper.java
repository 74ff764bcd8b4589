/*
 * Middle layer between ThreadDataHolder3 and ThreadData; it wraps its optional data child or
 * returns null if it is missing.
 */
package app.messaging;

public final class ThreadDataWrapper extends BaseModel2 implements StatusBlockView {

    @Override
    public StatusContainerView getData() {
        ElementNode child = node.getNullableNode(1977387383);
        if (child == null) {
            return null;
        }
        return new ThreadData(child);
    }

    public ThreadDataWrapper(ElementNode parent) {
        super(parent);
    }
}
