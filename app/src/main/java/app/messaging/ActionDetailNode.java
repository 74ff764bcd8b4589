/*
 * Read-only view over an action detail node: an enum kind plus title, description, image URL and
 * link strings read by field key.
 */
package app.messaging;

public final class ActionDetailNode extends ReactionEntry implements ActionDetailLike {

    @Override
    public ActionDetailKind getActionDetailKind() {
        // Passes ActionDetailKind's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default to
        // getEnumField.
        return (ActionDetailKind) tree.getEnumField(1091441164, ActionDetailKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle() {
        // Uses the same title key as GameMessageNode.getTitle.
        return tree.getStringField(1615086568);
    }

    @Override
    public String getActionDescription() {
        return tree.getStringField(715085080);
    }

    @Override
    public String getActionImageUrl() {
        return tree.getStringField(115792);
    }

    @Override
    public String getActionLink() {
        return tree.getStringField(-265713450);
    }

    public ActionDetailNode(ElementNode treeNode) {
        super(treeNode);
    }
}
