/*
 * Turns a node list from ModelRuntime into pages: getPages wraps each element in a ListItemNode
 * and returns an immutable copy.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListItemNodeList2 extends BaseModel2 implements PageList3 {
    @Override
    public ImmutableList getPages() {
        AbstractCollection pages = ModelRuntime.getTreeList(-64262029);
        AbstractCollection result = ListCopier2.newListFor(pages);
        Iterator iterator = pages.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new ListItemNode(node));
        }
        // Each call builds new wrappers and a new copy, in the order the source iterator gives.
        return ImmutableList.copyOf(result);
    }

    public ListItemNodeList2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
