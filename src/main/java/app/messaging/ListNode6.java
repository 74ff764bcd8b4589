/*
 * Pairs an optional name holder with a list of reaction items taken from one node. getListPair
 * resolves a named node with a null name and returns a NameHolder12, or null. getPairList takes
 * its nodes from BaseModel2.getListNode and returns a fresh immutable list of ReactionItemNode2 in
 * node order, which is empty when there are no children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode6 extends BaseModel2 implements ListPair3 {
    public ListNode6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final NameHolderModel getListPair() {
        ElementNode namedNode = this.treeReader.resolveNamedNode(null, 408800994);
        return namedNode == null ? null : new NameHolder12(namedNode);
    }

    @Override
    public final ImmutableList getPairList() {
        AbstractCollection nodes = BaseModel2.getListNode(this);
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        // Wrap every child node in its model.
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new ReactionItemNode2(elementNode));
        }
        return ImmutableList.copyOf(models);
    }
}
