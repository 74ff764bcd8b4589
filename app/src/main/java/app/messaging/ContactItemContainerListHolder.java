/*
 * Returns the node of one field as a ContactItemContainerList, the sessions list, or null when
 * that field holds no node.
 */
package app.messaging;

public final class ContactItemContainerListHolder extends BaseModel2 implements SessionListHolder2 {
    @Override
    public SessionListProvider getSessionList() {
        ElementNode node = realm.getNodeField(1432815320);
        if (node == null) return null;
        return new ContactItemContainerList(node);
    }

    public ContactItemContainerListHolder(ElementNode realm){
        super(realm);
    }
}
