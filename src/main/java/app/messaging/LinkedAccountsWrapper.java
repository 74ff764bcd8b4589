/*
 * Reads linked accounts from an ElementNode tree, using the same field as FetaLinkageQueryModel.
 * Each raw node is wrapped in a ClientCacheInfos and appended to the list from ListCopier2.copyOf.
 * The result is then frozen as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkedAccountsWrapper extends BaseModel2 implements LinkedAccountsHolder {
    public LinkedAccountsWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getLinkedAccounts() {
        AbstractCollection nodes = this.tree.getNodeList(525290277);
        AbstractCollection wrapped = ListCopier2.copyOf(nodes);

        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(iterator);
            wrapped.add(new ClientCacheInfos(element));
        }

        return ImmutableList.copyOf(wrapped);
    }
}
