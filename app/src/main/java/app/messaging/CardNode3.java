/*
 * Read-only view of a card over the inherited node field. It exposes an optional image, action
 * list and footer, a title string and an enabled flag. Each nested getter builds a new wrapper on
 * every call and returns null when its field yields no node.
 */
package app.messaging;

public final class CardNode3 extends BaseModel2 implements CardFields3 {
    @Override
    public NamedFields getPrimaryImage() {
        // The same key is read by BodyNode3 as its name node, but here the node is viewed as
        // NamedNode16.
        ElementNode h = node.getNodeField(1028554796);
        if (h != null) {
            return new NamedNode16(h);
        }
        return null;
    }

    @Override
    public CodeNode2Api getActionList() {
        ElementNode h = node.getNodeField(-28707597);
        if (h != null) {
            return new CodeNode2(h);
        }
        return null;
    }

    @Override
    public String getTitleText() {
        return node.getStringField(-1371925340);
    }

    @Override
    public SummaryNode7Api getFooter() {
        // This key is the one ActionNode18 reads as a link and BodyNode3 reads as media; here it
        // is wrapped as SummaryNode7.
        ElementNode h = node.getNodeField(-2045132926);
        if (h != null) {
            return new SummaryNode7(h);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        return node.getBooleanField(1565553213);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public CardNode3(ElementNode h) {
        super(h);
    }
}
