/*
 * Serves as the target reference for ItemEntry3. It reads a label through
 * MessengerUtils.getLastName and wraps an optional id node from getUserNode as IdHolder9, or
 * returns null.
 */
package app.messaging;

public final class TargetRef extends BaseModel2 implements TargetRefSource {
    @Override
    public IdSource2 getTargetId() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node != null) {
            return new IdHolder9(node);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getLastName(this);
    }

    public TargetRef(ElementNode node) {
        super(node);
    }
}
