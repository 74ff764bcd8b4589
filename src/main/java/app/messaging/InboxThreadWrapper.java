/*
 * Wraps the keyed child in an InboxThreadHolder, or returns null when missing;
 * InboxSection.getSummaryHolder returns this wrapper as the start of its thread chain.
 */
package app.messaging;

public final class InboxThreadWrapper extends BaseModel2 implements StoryTopLevelEdgeWrapper {
    @Override
    public StoryTopLevelEdgeHolder getThreadHolder() {
        ElementNode node = this.treeReader.getNode(1862143381);
        return node != null ? new InboxThreadHolder(node) : null;
    }

    public InboxThreadWrapper(ElementNode treeReader) {
        super(treeReader);
    }
}
