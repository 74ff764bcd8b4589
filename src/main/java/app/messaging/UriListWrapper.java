/*
 * Builds a fresh immutable list of UriHolderWrapper2 views from MessagingUiHelpers.getNodeListB,
 * one per node in iteration order, though the interface calls them comments. UriListHolderWrapper
 * creates it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class UriListWrapper extends BaseModel2 implements CommentListProvider {
    @Override
    public final ImmutableList getComments() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            createCopy.add(new UriHolderWrapper2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public UriListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
