/*
 * Maps the comment node list into an immutable list of CommentModel2 wrappers, one for each node,
 * in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentListContainer extends BaseModel2 implements CommentListContainerHolder {
    @Override
    public final ImmutableList<CommentHolder2> getComments() {
        AbstractCollection nodeList = modelRuntime.getNodeList(-1551588842);
        // Nothing is cached: each call walks the node list again and allocates new wrappers, and
        // an empty list gives an empty result.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new CommentModel2(node));
        }
        return ImmutableList.copyOf(items);
    }

    public CommentListContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
