/*
 * Reads a required child and returns it as ItemDetail; there is no null check, so the helper's
 * result is wrapped directly.
 */
package app.messaging;

public final class SectionItemNode extends ReactionEntry implements DataProvider2 {
    public SectionItemNode(ElementNode node) {
        super(node);
    }

    @Override
    public ActionDetails getData() {
        var inner = MessagingHelpers2.getNonNullChild(treeReader, -149027912);
        return new ItemDetail(inner);
    }
}
