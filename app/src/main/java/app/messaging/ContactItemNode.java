/*
 * Looks up the child by both a type name and a key, and returns a ContactItem view of it, or null
 * when the runtime finds none.
 */
package app.messaging;

public final class ContactItemNode extends BaseModel2 implements ContactItemNodeProvider {
    @Override
    public final ScoreDetailsModel getContactItem() {
        ElementNode nodeByName = ModelRuntime.getNodeByName("MNetContactItem", 760568278);
        return nodeByName != null ? new ContactItem(nodeByName) : null;
    }

    public ContactItemNode(ElementNode elementNode) {
        super(elementNode);
    }
}
