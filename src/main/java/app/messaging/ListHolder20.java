/*
 * Holds a list of ArticleEdgeNode wrappers read from one multi-valued child field and an optional
 * ListNodeB reached through a single child key; only the latter can be null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListHolder20 extends BaseModel2 implements ListHolderProvider {

    @Override
    public ImmutableList getList() {
        // Unlike its siblings, this list is read by its own field key rather than the shared
        // child-collection helper.
        AbstractCollection c = node.getChildNodes(643202204);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new ArticleEdgeNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public ListNodeProviderB getFirst() {
        ElementNode e = node.getChildNode(723663175);
        return e == null ? null : new ListNodeB(e);
    }

    public ListHolder20(ElementNode node) {
        super(node);
    }
}
