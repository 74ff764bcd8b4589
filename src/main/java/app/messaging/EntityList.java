/*
 * Builds an immutable list of EntityHolder views, one for each node from
 * BaseModel2.getEntityNodes, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntityList extends BaseModel2 implements EntityListSource {
    @Override
    public ImmutableList getEntities() {
        AbstractCollection collection = BaseModel2.getEntityNodes(this);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode element = MessagingHelpers2.nextElement(it);
            // Each wrapper is added to the collection that createCopy returned, not to the source
            // collection being iterated.
            listCopy.add(new EntityHolder(element));
        }
        // copyOf takes a snapshot, so later changes to listCopy don't reach the returned list.
        return ImmutableList.copyOf(listCopy);
    }

    public EntityList(ElementNode node) {
        super(node);
    }
}
