/*
 * Pairs an optional media connection with a required preview. getConnection may return null, while
 * getPreview wraps whatever requireNode yields as ThreadPreview2.
 */
package app.messaging;

public final class ThreadPreviewContainer extends BaseModel implements ThreadPreviewContainerModel {
    @Override // app.messaging.ThreadPreviewContainerModel
    public MediaConnectionWrapperModel getConnection() {
        // The connection passes through MediaConnectionWrapper before MediaConnection2 is reached.
        ElementNode child = node.getNode(-227809387);
        if (child != null) {
            return new MediaConnectionWrapper(child);
        }
        return null;
    }

    @Override // app.messaging.ThreadPreviewContainerModel
    public ThreadPreview2Model getPreview() {
        ElementNode child = TreeShortcuts.requireNode(node, 82650203);
        return new ThreadPreview2(child);
    }

    public ThreadPreviewContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
