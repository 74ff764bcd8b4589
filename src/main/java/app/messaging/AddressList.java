/*
 * Turns every node under the addresses key into a new Address3 on each call and collects them in a
 * list created by ListCopier2. It returns an immutable copy, so a caller that keeps the result
 * holds the wrappers built by that call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AddressList extends BaseModel implements AddressListData {
    @Override
    public ImmutableList getAddresses() {
        AbstractCollection addressesCollection = this.modelRuntime.getTreeList(-1728449410);
        AbstractCollection addressesList = ListCopier2.createListFor(addressesCollection);
        Iterator iterator = addressesCollection.iterator();
        while (iterator.hasNext()) {
            ElementNode addressNode = MessagingHelpers2.nextTree(iterator);
            addressesList.add(new Address3(addressNode));
        }
        return ImmutableList.copyOf(addressesList);
    }

    public AddressList(ElementNode rootNode) {
        super(rootNode);
    }
}
