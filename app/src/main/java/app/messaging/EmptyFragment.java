/*
 * Wraps a node as a RefreshStateRef without adding any members of its own.
 */
package app.messaging;

public final class EmptyFragment extends BaseModel2 implements RefreshStateRef {
    public EmptyFragment(ElementNode root) {
        super(root);
    }
}
