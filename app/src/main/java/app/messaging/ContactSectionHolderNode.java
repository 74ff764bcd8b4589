/*
 * Top of the contact chain; calls getCachedTree with no field key and builds its child as a
 * ContactSectionNode.
 */
package app.messaging;

public final class ContactSectionHolderNode extends GraphQlTree implements ContactSectionHolder {

    public ContactSectionHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ContactSectionFields getContactSectionNode() {
        return (ContactSectionFields) getCachedTree(ContactSectionNode.class, -1592098330);
    }
}
