/*
 * Lists payment providers: each node under the providers key becomes a PaymentProviderHolder in a
 * ListCopier2 list. The list is returned as a new immutable copy on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PaymentProviderList extends BaseModel implements Collection5 {
    @Override
    public ImmutableList getProviders() {
        AbstractCollection providersCollection = this.modelRuntime.getTreeList(890675881);
        AbstractCollection providersList = ListCopier2.createListFor(providersCollection);
        Iterator iterator = providersCollection.iterator();
        while (iterator.hasNext()) {
            ElementNode providerNode = MessagingHelpers2.nextTree(iterator);
            // Every provider node is kept, even one whose getPaymentProvider will later return
            // null because its type is not KBankPaymentProvider.
            providersList.add(new PaymentProviderHolder(providerNode));
        }
        return ImmutableList.copyOf(providersList);
    }

    public PaymentProviderList(ElementNode rootNode) {
        super(rootNode);
    }
}
