/*
 * Turns the wrapped tree's node list into an immutable list of PostNode5 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PostListNode extends BaseModel2 implements PostListFields {
    @Override
    public ImmutableList getItems() {
        // The list comes from MessagingUiHelpers.getNodeListB, and each element is wrapped in a new
        // PostNode5 in iteration order. The copy is then frozen, so every call returns a separate,
        // unmodifiable list.
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection newList = ListCopier2.newList(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            newList.add(new PostNode5(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newList);
    }

    public PostListNode(ElementNode tree) {
        super(tree);
    }
}
