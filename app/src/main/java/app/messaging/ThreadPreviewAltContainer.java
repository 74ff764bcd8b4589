/*
 * Requires the preview child under the same key that ThreadPreviewContainer uses and wraps it as
 * ThreadPreviewAlt, with no null branch.
 */
package app.messaging;

public final class ThreadPreviewAltContainer extends BaseModel implements ThreadPreviewAltContainerModel {
    @Override // app.messaging.ThreadPreviewAltContainerModel
    public ThreadPreviewAltModel getPreview() {
        ElementNode child = TreeShortcuts.requireNode(node, 82650203);
        return new ThreadPreviewAlt(child);
    }

    public ThreadPreviewAltContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
