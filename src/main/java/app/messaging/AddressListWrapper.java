/*
 * Holds a list of address lists: each node under its key becomes an AddressList, whose own
 * getAddresses yields Address3 entries, so the data is nested two levels deep. The outer list is
 * rebuilt and copied into an ImmutableList on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AddressListWrapper extends BaseModel implements AddressListWrapperData {
    @Override
    public ImmutableList getAddressList() {
        AbstractCollection addressListCollection = this.modelRuntime.getTreeList(-309651796);
        AbstractCollection addressListList = ListCopier2.createListFor(addressListCollection);
        Iterator iterator = addressListCollection.iterator();
        while (iterator.hasNext()) {
            ElementNode addressListNode = MessagingHelpers2.nextTree(iterator);
            addressListList.add(new AddressList(addressListNode));
        }
        return ImmutableList.copyOf(addressListList);
    }

    public AddressListWrapper(ElementNode rootNode) {
        super(rootNode);
    }
}
