/*
 * Wraps each item node from BaseModel2.getItemNodes as an ItemHolder12 and returns them as a fresh
 * immutable list in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryItemListWrapper extends BaseModel2 implements StoryItemListProvider {
    @Override
    public final ImmutableList getItems() {
        // StoryItemWrapper.getStoryItems creates this wrapper only when its child exists, so the
        // node here is never null.
        AbstractCollection itemNodes = BaseModel2.getItemNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(itemNodes);
        Iterator it = itemNodes.iterator();
        while (it.hasNext()) {
            createCopy.add(new ItemHolder12(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public StoryItemListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
