/*
 * Wraps a tree node, delegating its status string and its active flag to two separate UI helper
 * methods.
 */
package app.messaging;

public final class ShareInfo extends ReactionEntry implements StatusHolder32 {

    @Override
    public String getStatus3() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isActive3() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public ShareInfo(ElementNode treeNode) {
        super(treeNode);
    }
}
