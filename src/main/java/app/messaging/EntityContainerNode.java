/*
 * Splits one container node into two immutable lists read from separate keyed collections:
 * OrderedNode views for the primary list and NamedEntityNode views for the secondary list. Both
 * lists keep the collection's iteration order and are rebuilt from scratch on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntityContainerNode extends BaseModel2 implements CollectionNode {
    @Override
    public final ImmutableList getPrimaryList() {
        AbstractCollection collection = ModelRuntime.getCollection(949721053);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            mutableCopy.add(new OrderedNode(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public final ImmutableList getSecondaryList() {
        AbstractCollection collection = ModelRuntime.getCollection(-493567566);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // Secondary entries get the richer NamedEntityNode view, with enums, headline names
            // and an optional flag, rather than the ordered view.
            mutableCopy.add(new NamedEntityNode(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public EntityContainerNode(ElementNode elementNode) {
        super(elementNode);
    }
}
