/*
 * Fetches the required connection child with TreeShortcuts.requireNode and wraps it as
 * MediaConnection2 without a null check, creating a new wrapper per call.
 */
package app.messaging;

public final class MediaConnectionWrapper extends BaseModel implements MediaConnectionWrapperModel {
    @Override // app.messaging.MediaConnectionWrapperModel
    public MediaConnection2Model getConnection() {
        ElementNode child = TreeShortcuts.requireNode(node, 364537178);
        return new MediaConnection2(child);
    }

    public MediaConnectionWrapper(ElementNode streamNode) {
        super(streamNode);
    }
}
