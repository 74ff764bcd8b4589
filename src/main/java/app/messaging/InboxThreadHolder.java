/*
 * Wraps the keyed child in an InboxThreadList, returning null when absent; the step between
 * InboxThreadWrapper and the thread list.
 */
package app.messaging;

public final class InboxThreadHolder extends BaseModel2 implements StoryTopLevelEdgeHolder {
    @Override
    public StoryTopLevelEdgeList getThreadList() {
        ElementNode node = this.treeReader.getNode(-1401658911);
        return node != null ? new InboxThreadList(node) : null;
    }

    public InboxThreadHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
