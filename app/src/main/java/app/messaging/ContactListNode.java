/*
 * Builds its entries with getTreeList, which takes a key and a class but, unlike the other list
 * getters, no second int.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContactListNode extends GraphQlTree implements ContactListFields {

    public ContactListNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getContactEntries() {
        return getTreeList(-922160133, ContactEntryNode.class);
    }
}
