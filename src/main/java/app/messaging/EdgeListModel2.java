/*
 * Pairs a list of attachment edges with an optional node reference. getEdges draws its nodes from
 * MessagingUiHelpers.getNodeListB and wraps each as an AttachmentEdgeModel, while getNodeRef wraps
 * the tree returned by ElementNode.getTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EdgeListModel2 extends BaseModel2 implements EdgeList3 {

    public EdgeListModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ImmutableList getEdges() {
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new AttachmentEdgeModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public AttachmentNode9 getNodeRef() {
        // ElementNode.getTree is a static lookup on this model, and a null result passes through to
        // the caller as null.
        ElementNode tree = ElementNode.getTree(this);
        if (tree == null) return null;
        return new AttachmentNodeModel(tree);
    }

}
