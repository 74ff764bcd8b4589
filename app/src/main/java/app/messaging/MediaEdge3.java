/*
 * Connection edge whose node is fetched with TreeShortcuts.requireNode and always wrapped as
 * MediaNode35, with no null branch here.
 */
package app.messaging;

public final class MediaEdge3 extends BaseModel implements MediaEdge3Model {
    @Override // app.messaging.MediaEdge3Model
    public MediaNode35Model getNode() {
        ElementNode child = TreeShortcuts.requireNode(node, 347412058);
        return new MediaNode35(child);
    }

    public MediaEdge3(ElementNode streamNode) {
        super(streamNode);
    }
}
