/*
 * Root that exposes an optional CountNode24 child, returning null when the child field is empty.
 */
package app.messaging;

public final class CountRootNode extends BaseModel2 implements CountRootView {
    @Override
    public CountView2 getCounts() {
        ElementNode child = modelRuntime.getObjectField(-517901648);
        if (child != null) {
            return new CountNode24(child);
        }
        return null;
    }

    public CountRootNode(ElementNode node) {
        super(node);
    }
}
