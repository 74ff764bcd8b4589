/*
 * Reads the node list under one key and returns an ImmutableList of Owner2 wrappers, one per node,
 * in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OwnerList extends BaseModel2 implements RepoItems {

    @Override
    public final ImmutableList getLinks() {
        AbstractCollection abstractCollection = this.modelRuntime.getNodeList(445974727);

        // Wrappers are added to the collection ListCopier2 returns, and the source list is never
        // modified.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new Owner2(node));
        }

        ImmutableList<Owner2> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public OwnerList(ElementNode element) {
        super(element);
    }
}
