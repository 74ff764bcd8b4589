/*
 * Joins the two parts of an inbox section: a thread chain through InboxThreadWrapper and an
 * InboxSummaryList, each under its own key and null when absent.
 */
package app.messaging;

public final class InboxSection extends BaseModel2 implements InboxSectionNode {
    @Override
    public StoryTopLevelEdgeWrapper getSummaryHolder() {
        ElementNode node = this.treeReader.getNode(1091464861);
        return node != null ? new InboxThreadWrapper(node) : null;
    }

    @Override
    public InboxSummaryListNode getSummaryList() {
        ElementNode node = this.treeReader.getNode(300670858);
        return node != null ? new InboxSummaryList(node) : null;
    }

    public InboxSection(ElementNode treeReader) {
        super(treeReader);
    }
}
