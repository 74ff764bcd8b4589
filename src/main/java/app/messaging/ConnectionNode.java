/*
 * Paged connection view giving edges from a list field, nodes and counted nodes as optional
 * children, a page-info holder, and next-page, previous-page and loading flags as plain booleans.
 * Every child getter yields null for a missing child, and getEdges does the same for a missing
 * field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ConnectionNode extends BaseModel2 implements ConnectionModel {

    @Override
    public ListHolderProvider getPageInfo() {
        ElementNode e = node.getChildNode(-725298333);
        return e == null ? null : new ListHolder20(e);
    }

    @Override
    public ImmutableList getEdges() {
        // Edges are read as an optional list field, unlike the child collections elsewhere, hence
        // the null check.
        AbstractCollection edges = node.getListField(-1962579167);
        if (edges != null) {
            AbstractCollection listCopier = ListCopier2.newMutableList(edges);
            Iterator it = edges.iterator();
            while (it.hasNext()) {
                listCopier.add(new ConnectionEdge(MessagingHelpers2.nextElement(it)));
            }
            return ImmutableList.copyOf(listCopier);
        }
        // Null here means the field is absent; an empty field still gives an empty immutable list.
        return null;
    }

    @Override
    public boolean hasNextPage() {
        return node.getBooleanField(1263583254);
    }

    @Override
    public boolean hasPreviousPage() {
        return node.getBooleanField(-55063591);
    }

    @Override
    public ItemsProvider getNodes() {
        ElementNode e = node.getChildNode(1290340242);
        return e == null ? null : new ItemListD(e);
    }

    @Override
    public CountedListProvider getCountedNodes() {
        ElementNode e = node.getChildNode(-1401658911);
        return e == null ? null : new CountedListNode(e);
    }

    @Override
    public boolean isLoading() {
        return node.getBooleanField(2038328686);
    }

    public ConnectionNode(ElementNode node) {
        super(node);
    }
}
