/*
 * Read-only view over a tree node giving header, body and action label strings plus a dismissable
 * flag, each read directly by its own integer field key.
 */
package app.messaging;

public final class PlayerNode extends ReactionEntry implements PlayerLike {

    @Override
    public String getHeader() {
        return tree.getStringField(-765175970);
    }

    @Override
    public String getBody() {
        return tree.getStringField(-1123394593);
    }

    @Override
    public String getActionLabel() {
        return tree.getStringField(651411530);
    }

    @Override
    public boolean isDismissable() {
        return tree.getBooleanField(200503007);
    }

    public PlayerNode(ElementNode treeNode) {
        super(treeNode);
    }
}
