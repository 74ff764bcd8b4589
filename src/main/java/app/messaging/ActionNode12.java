/*
 * Exposes an action key and text read by field key, while the avatar URL is computed by
 * MessengerUtils.getAvatarUrl from this wrapper.
 */
package app.messaging;

public final class ActionNode12 extends ReactionEntry implements ActionLike {

    @Override
    public String getActionKey() {
        return tree.getStringField(-1759410662);
    }

    @Override
    public String getActionText() {
        return tree.getStringField(-2060497896);
    }

    @Override
    public String getActionAvatarUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public ActionNode12(ElementNode treeNode) {
        super(treeNode);
    }
}
