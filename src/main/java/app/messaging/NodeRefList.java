/*
 * Exposes a keyed node list of its element as immutable NodeRef wrappers, which are rebuilt on
 * every getEdges call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeRefList extends BaseModel2
    implements SecondaryEdgeNode {

    @Override
    public ImmutableList getEdges() {
        AbstractCollection holder = tree.getNodeList(-877249117);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        // Each element becomes a new NodeRef in the holder's iteration order. A new wrapper is
        // never null, and ImmutableList.copyOf rejects null entries.
        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new NodeRef(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public NodeRefList(ElementNode element) {
        super(element);
    }
}
