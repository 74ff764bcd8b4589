/*
 * Second level of the same child tree: it reads the children list under the same key NodeModelA
 * uses and wraps each entry as a NodeModelA, so B children lead to A children and then to media
 * assets.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeModelB extends BaseModel2 implements NodeHolderB {
    @Override
    public final ImmutableList<NodeHolderA> getChildren() {
        AbstractCollection nodeList = modelRuntime.getNodeList(1097546742);
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new NodeModelA(node));
        }
        return ImmutableList.copyOf(items);
    }

    public NodeModelB(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
