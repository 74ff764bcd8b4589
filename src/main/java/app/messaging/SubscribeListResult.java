/*
 * Exposes a list of edge wrappers and a cursor string, both read from the same element node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SubscribeListResult
extends BaseModel2
implements EdgeListProvider {
    @Override
    public ImmutableList getSubscribeEdges() {
        // Each call rebuilds the list: it walks the raw child collection in order, wraps each
        // element in a new SubscribeEdge, and freezes the result with ImmutableList.copyOf so
        // callers cannot change it.
        AbstractCollection nodes = this.reader.getTreeCollection(-1752333292);
        AbstractCollection<SubscribeEdge> edges = ListCopier.copyOf(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode elementNode = IteratorUtil.nextElement(iterator);
            SubscribeEdge subscribeEdge = new SubscribeEdge(elementNode);
            edges.add(subscribeEdge);
        }
        return ImmutableList.copyOf(edges);
    }

    @Override
    public String getCursor() {
        return this.reader.getStringValue(-257994498);
    }

    public SubscribeListResult(ElementNode element) {
        super(element);
    }
}
