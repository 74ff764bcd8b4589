/*
 * Exposes an optional child as EmptyFragment, returning null when it is absent, and a refresh call
 * that performs a single boolean read.
 */
package app.messaging;

public final class FragmentHolder3 extends BaseModel2 implements Refreshable4 {
    public FragmentHolder3(ElementNode root) {
        super(root);
    }

    @Override
    public void refresh() {
        // The value read here is discarded.
        runtime.readBoolean(-756277092);
    }

    @Override
    public RefreshStateRef getRefreshState() {
        ElementNode child = runtime.readChild(1843542814);
        return child != null ? new EmptyFragment(child) : null;
    }
}
