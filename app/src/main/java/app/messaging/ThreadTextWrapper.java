/*
 * Outer layer of the thread text chain. It unwraps one child through ElementNode.readChildNode
 * into a ThreadTextContainer, or returns null when that child is missing.
 */
package app.messaging;

public final class ThreadTextWrapper extends BaseModel implements ThreadTextWrapperModel {
    @Override // app.messaging.ThreadTextWrapperModel
    public ThreadTextContainerModel getTextContainer() {
        ElementNode child = ElementNode.readChildNode(this);
        if (child != null) {
            return new ThreadTextContainer(child);
        }
        return null;
    }

    public ThreadTextWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
