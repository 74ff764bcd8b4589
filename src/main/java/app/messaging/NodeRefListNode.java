/*
 * Turns the node list from BaseModel2.getTreeNodeList into an immutable list of NodeRefNode
 * wrappers. It also wraps the result of ElementNode.fromModel for this model as an ActorFlagsNode
 * status holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeRefListNode extends BaseModel2 implements StatusList2 {
    public NodeRefListNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getStatusList() {
        AbstractCollection nodes = BaseModel2.getTreeNodeList(this);
        AbstractCollection models = ListCopier2.createList(nodes);
        // Each node is wrapped in iteration order, so the result keeps the source order with one
        // NodeRefNode per node, and an empty source gives an empty list.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            models.add(new NodeRefNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public StatusHolder22 getStatusInfo() {
        ElementNode explicitModelTree = ElementNode.fromModel(this);
        if (explicitModelTree != null) {
            return new ActorFlagsNode(explicitModelTree);
        }
        return null;
    }
}
