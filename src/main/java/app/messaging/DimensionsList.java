/*
 * Reads the node list under one key and returns an ImmutableList with one Dimensions3 per node, in
 * iteration order, built again on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DimensionsList extends BaseModel2 implements GroupList {

    @Override
    public final ImmutableList getGroups() {
        AbstractCollection abstractCollection = modelRuntime.getNodeList(-132824333);

        // Wrappers are added to the collection from ListCopier2, while the source list is only
        // iterated.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new Dimensions3(node));
        }

        ImmutableList<Dimensions3> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public DimensionsList(ElementNode element) {
        super(element);
    }
}
