/*
 * Wraps the node found by MessagingHelpers2.getNodeOf as an ArticleNode; with no null check,
 * getSummary never returns null.
 */
package app.messaging;

public final class SummaryNode extends BaseModel2 implements GridEdgeNode {

    @Override
    public ArticleProvider getSummary() {
        ElementNode e = MessagingHelpers2.getNodeOf(node, -2088478787);
        return new ArticleNode(e);
    }

    public SummaryNode(ElementNode node) {
        super(node);
    }
}
