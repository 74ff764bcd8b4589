/*
 * Wraps a node that holds a child list and an optional sub-node. getGroups turns every child from
 * BaseModel2.getNodeTrees into a Group3 and returns an immutable copy; getConfirmedText wraps the
 * node from ElementNode.subtreeOf as an Ident.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Index extends BaseModel2 implements ConfirmedTextListType {
    public Index(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getGroups() {
        AbstractCollection nodeList = BaseModel2.getNodeTrees(this);
        AbstractCollection result = ListCopier2.newSizedCollection(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            result.add(new Group3(MessagingHelpers2.nextElement(it)));
        }
        // The order follows the source's iteration, an empty source gives an empty list, and every
        // call creates new wrappers.
        return ImmutableList.copyOf(result);
    }

    @Override
    public final ConfirmedTextType getConfirmedText() {
        ElementNode propTree = ElementNode.subtreeOf(this);
        if (propTree != null) {
            return new Ident(propTree);
        }
        return null;
    }
}
