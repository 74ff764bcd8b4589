/*
 * Exposes a nullable ContactListNode; ContactSectionNode wraps this holder, and
 * ContactSectionHolderNode wraps that.
 */
package app.messaging;

public final class ContactListHolderNode extends GraphQlTree implements ContactListHolder {

    public ContactListHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ContactListFields getContactList() {
        return (ContactListFields) getCachedNullableTree(-627026130, ContactListNode.class, -377108864);
    }
}
