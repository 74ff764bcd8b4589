/*
 * Middle link of the location chain: it turns an optional location-item child into a
 * ThreadLocationWrapper, or null when missing.
 */
package app.messaging;

public final class ThreadLocationNode extends BaseModel2 implements EntryRootView {

    @Override
    public EntryNodeView getLocationItem() {
        ElementNode child = node.getNullableNode(222130279);
        if (child == null) {
            return null;
        }
        return new ThreadLocationWrapper(child);
    }

    public ThreadLocationNode(ElementNode parent) {
        super(parent);
    }
}
