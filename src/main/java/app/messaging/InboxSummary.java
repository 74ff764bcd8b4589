/*
 * Pairs an optional participant list under a key with a timestamp node found through
 * BaseModel2.getLinkedNode; each getter returns null when its node is missing.
 */
package app.messaging;

public final class InboxSummary extends BaseModel2 implements InboxSummaryNode {
    @Override
    public ParticipantOptions getParticipantList() {
        ElementNode node = this.treeReader.getNode(1778081072);
        return node != null ? new InboxParticipantList(node) : null;
    }

    @Override
    public StoryActorsNode getTimestamp() {
        ElementNode node = BaseModel2.getLinkedNode(this);
        return node != null ? new StoryActorsNodeImpl(node) : null;
    }

    public InboxSummary(ElementNode treeReader) {
        super(treeReader);
    }
}
