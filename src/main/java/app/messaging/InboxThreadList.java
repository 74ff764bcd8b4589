/*
 * Lists StoryTopLevelEdgeImpl views over the child collection, the end of the InboxSection chain
 * through InboxThreadWrapper and InboxThreadHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxThreadList extends BaseModel2 implements StoryTopLevelEdgeList {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Wrappers are rebuilt per call in the collection's order and the frozen copy is returned,
        // so callers cannot add threads to it.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new StoryTopLevelEdgeImpl(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxThreadList(ElementNode treeReader) {
        super(treeReader);
    }
}
