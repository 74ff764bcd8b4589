/*
 * Middle layer of the thread text chain. It takes the content child via
 * NodeShortcuts.readContentNode and wraps it as ThreadTextValue, or returns null.
 */
package app.messaging;

public final class ThreadTextContainer extends BaseModel implements ThreadTextContainerModel {
    @Override // app.messaging.ThreadTextContainerModel
    public ThreadTextValueModel getTextValue() {
        ElementNode child = NodeShortcuts.readContentNode(this);
        if (child != null) {
            return new ThreadTextValue(child);
        }
        return null;
    }

    public ThreadTextContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
