/*
 * Builds an immutable list of IconNode2 views from the nodes returned by
 * MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IconList extends ReactionEntry implements FilterListProvider {
    @Override
    public ImmutableList getFilters() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // Each node becomes one view, added in iteration order; an empty source adds nothing
            // here.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new IconNode2(nextElement));
        }
        // Freezing the views keeps callers from modifying the filters.
        return ImmutableList.copyOf(copyOf);
    }

    public IconList(ElementNode elementNode) {
        super(elementNode);
    }
}
