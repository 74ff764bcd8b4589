/*
 * Builds an immutable list of ThumbNode2 views from the nodes returned by
 * MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThumbList2 extends ReactionEntry implements SortListProvider {
    @Override
    public ImmutableList getSorts() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // One view is added per node, in iteration order; an empty source adds nothing in this
            // loop.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new ThumbNode2(nextElement));
        }
        // Freezing the list stops callers from changing the returned sorts.
        return ImmutableList.copyOf(copyOf);
    }

    public ThumbList2(ElementNode elementNode) {
        super(elementNode);
    }
}
