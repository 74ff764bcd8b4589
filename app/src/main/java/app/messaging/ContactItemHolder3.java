/*
 * Re-wraps the node that BaseModel2.getChildNode gives for this instance as a ContactItemNode, using no
 * key of its own; a null from that call yields null.
 */
package app.messaging;

public final class ContactItemHolder3 extends BaseModel2 implements ContactItemHolderProvider {
    @Override
    public ContactItemNodeProvider getContactItemHolder() {
        ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new ContactItemNode(node) : null;
    }

    public ContactItemHolder3(ElementNode elementNode) {
        super(elementNode);
    }
}
