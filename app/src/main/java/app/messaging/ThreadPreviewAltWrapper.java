/*
 * Outer layer of the alternate preview chain, wrapping its child as ThreadPreviewAltContainer.
 * Unlike the inner preview, this child is optional and gives null when absent.
 */
package app.messaging;

public final class ThreadPreviewAltWrapper extends BaseModel implements ThreadPreviewAltWrapperModel {
    @Override // app.messaging.ThreadPreviewAltWrapperModel
    public ThreadPreviewAltContainerModel getPreviewAltContainer() {
        ElementNode child = node.getNode(112202875);
        if (child != null) {
            return new ThreadPreviewAltContainer(child);
        }
        return null;
    }

    public ThreadPreviewAltWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
