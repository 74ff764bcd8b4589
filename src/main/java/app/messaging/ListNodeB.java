/*
 * Turns the nodes from MessagingUiHelpers.getNodeListB into an immutable list of ArticleEdgeNode
 * wrappers; empty input gives an empty list and nothing is cached.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNodeB extends BaseModel2 implements ListNodeProviderB {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            // Each pass must consume one element through nextElement for the loop to end.
            listCopier.add(new ArticleEdgeNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ListNodeB(ElementNode node) {
        super(node);
    }
}
