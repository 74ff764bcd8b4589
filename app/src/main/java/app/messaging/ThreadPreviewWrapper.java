/*
 * Outer thread preview layer. It wraps its one child as a new ThreadPreviewContainer on each call,
 * or returns null when that child is absent.
 */
package app.messaging;

public final class ThreadPreviewWrapper extends BaseModel implements ThreadPreviewWrapperModel {
    @Override // app.messaging.ThreadPreviewWrapperModel
    public ThreadPreviewContainerModel getPreviewContainer() {
        ElementNode child = node.getNode(308773152);
        if (child != null) {
            return new ThreadPreviewContainer(child);
        }
        return null;
    }

    public ThreadPreviewWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
