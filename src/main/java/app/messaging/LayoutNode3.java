/*
 * Wraps an element node so its nested action source can be read through the inherited treeReader.
 */
package app.messaging;

public final class LayoutNode3 extends ReactionEntry implements ActionHolder {
    public LayoutNode3(ElementNode payload) {
        super(payload);
    }

    @Override
    public GamingStatusType getActionSource() {
        // No null check follows, so the helper's result is wrapped directly.
        var nested = MessagingHelpers2.getNonNullChild(treeReader, -977951403);
        return new CoplayMatchPayload(nested);
    }
}
