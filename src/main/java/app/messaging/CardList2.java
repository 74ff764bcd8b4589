/*
 * Exposes an optional text node child, null when absent, and a list field of link nodes wrapped as
 * LinkNode23.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CardList2 extends ReactionEntry implements CardListLike {

    @Override
    public TextLike getTextNode() {
        ElementNode node = tree.getTreeField(-1724546052);
        return node != null ? new TextNode17(node) : null;
    }

    @Override
    public ImmutableList getLinks() {
        AbstractCollection nodes = tree.getTreeListField(102977279);
        AbstractCollection copy = ListCopier2.createMutableCopy(nodes);
        // Builds a new immutable list on every call, one LinkNode23 per child in iteration order,
        // via the ListCopier2 collection and ImmutableList.copyOf.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new LinkNode23(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public CardList2(ElementNode treeNode) {
        super(treeNode);
    }
}
