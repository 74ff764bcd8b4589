/*
 * Reads the node list under one key and returns an ImmutableList holding one Kind2 row per node,
 * in the source iterator's order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class KindList extends BaseModel2 implements RowList2 {

    @Override
    public final ImmutableList getRows() {
        AbstractCollection abstractCollection = modelRuntime.getNodeList(-726452311);

        // The loop appends to the collection that ListCopier2 returns; the source list is only
        // read.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new Kind2(node));
        }

        ImmutableList<Kind2> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public KindList(ElementNode element) {
        super(element);
    }
}
