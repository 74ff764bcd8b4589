/*
 * Builds an immutable list of LinkHolderNode3 wrappers, one per node from
 * BaseModel2.getTreeNodeList, in source order. Each call creates new wrappers, and an empty node
 * list gives an empty result.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListNode6 extends BaseModel2 implements LinkListType {
    public LinkListNode6(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getLinks() {
        AbstractCollection nodes = BaseModel2.getTreeNodeList(this);
        AbstractCollection models = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            models.add(new LinkHolderNode3(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
