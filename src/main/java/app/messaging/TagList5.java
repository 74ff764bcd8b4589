/*
 * Builds an immutable list of TagNode3 views from the nodes returned by
 * MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagList5 extends ReactionEntry implements MemberListProvider {
    @Override
    public ImmutableList getMembers() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // Each node is wrapped and added in iteration order, so members keep the source order;
            // an empty source adds nothing.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new TagNode3(nextElement));
        }
        // The frozen list cannot be changed by callers.
        return ImmutableList.copyOf(copyOf);
    }

    public TagList5(ElementNode elementNode) {
        super(elementNode);
    }
}
