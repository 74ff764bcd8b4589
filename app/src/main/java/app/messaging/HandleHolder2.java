/*
 * Finds its child through MessagingUiHelpers.getUserNode and wraps it as HandleNode, returning
 * null when the helper finds no node.
 */
package app.messaging;

public final class HandleHolder2 extends BaseModel2 implements HandleHolderModel {
    public HandleHolder2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final HandleModel getHandleLink() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new HandleNode(userNode);
        }
        return null;
    }
}
