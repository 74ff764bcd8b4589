/*
 * Maps each node of this badge node's list to a BadgeWrapper2 view, in iteration order, and
 * returns them as an immutable list rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeListWrapper extends BaseModel2 implements AuthorListProvider {
    @Override
    public final ImmutableList getAuthors() {
        AbstractCollection nodeList = model.getNodeList(-753035195);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            createCopy.add(new BadgeWrapper2(MessagingHelpers2.nextElement(it)));
        }
        // copyOf snapshots the filled collection, so callers get a list they cannot modify.
        return ImmutableList.copyOf(createCopy);
    }

    public BadgeListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
