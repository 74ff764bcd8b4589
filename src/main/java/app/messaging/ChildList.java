/*
 * Wraps a node and exposes a list of TopicItem views, one for each node that ModelRuntime returns
 * under a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildList extends BaseModel2 implements TopicListHolder {

    @Override
    public ImmutableList getTopics() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(-275245112);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // Each call builds new TopicItem wrappers, so two calls never share element objects.
            // ImmutableList.copyOf then freezes the snapshot so callers cannot change it.
            createCopy.add(new TopicItem(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public ChildList(ElementNode elementNode) {
        super(elementNode);
    }
}
