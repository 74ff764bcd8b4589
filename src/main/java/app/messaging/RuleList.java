/*
 * Builds an immutable list of BadgeItem2 views from a list field of the wrapped node. The field is
 * read directly by numeric key rather than through a shared helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RuleList extends ReactionEntry implements RuleCollection {
    @Override
    public ImmutableList getRules() {
        AbstractCollection list = this.node.getList(-1103850859);
        AbstractCollection copyOf = ListCopier2.copyOf(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Nodes are wrapped in iteration order; an empty list field adds nothing here.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new BadgeItem2(nextElement));
        }
        // Freezing the list keeps callers from changing the rules.
        return ImmutableList.copyOf(copyOf);
    }

    public RuleList(ElementNode elementNode) {
        super(elementNode);
    }
}
