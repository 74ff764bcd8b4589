/*
 * Middle link of the contact chain; returns a nullable ContactListHolderNode that leads to the
 * list of entries.
 */
package app.messaging;

public final class ContactSectionNode extends GraphQlTree implements ContactSectionFields {

    public ContactSectionNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ContactListHolder getContactSection() {
        return (ContactListHolder) getCachedNullableTree(1091464861, ContactListHolderNode.class, -2060476369);
    }
}
