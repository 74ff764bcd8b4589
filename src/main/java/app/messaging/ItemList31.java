/*
 * Builds an immutable list of ItemEdge wrappers, one per element BaseModel2.getElementList returns
 * for this wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList31 extends BaseModel2 implements ItemList31Api {
    @Override
    public ImmutableList getItems() {
        AbstractCollection elementList = BaseModel2.getElementList(this);
        // Filled by the loop and then frozen by ImmutableList.copyOf, so callers get a snapshot
        // they cannot modify.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(elementList);
        Iterator it = elementList.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new ItemEdge(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public ItemList31(ElementNode elementNode) {
        super(elementNode);
    }
}
