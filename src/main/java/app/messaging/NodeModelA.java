/*
 * Lists the children of a node as MediaAssetHolder objects, built directly from each child element
 * in the order the node list iterates.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeModelA extends BaseModel2 implements NodeHolderA {
    @Override
    public final ImmutableList<MediaAssetHolder> getChildren() {
        AbstractCollection nodeList = modelRuntime.getNodeList(1097546742);
        // Each call allocates new wrappers, and an empty node list gives an empty list.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new MediaAssetHolder(node));
        }
        return ImmutableList.copyOf(items);
    }

    public NodeModelA(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
