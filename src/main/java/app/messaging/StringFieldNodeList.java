/*
 * Turns a keyed collection of element nodes into an immutable list of StringFieldNode views, one
 * per element, in the collection's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StringFieldNodeList extends BaseModel2 implements StringFieldNodesProvider {
    @Override
    public final ImmutableList getNodes() {
        AbstractCollection collection = ModelRuntime.getCollection(1417062080);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // A fresh wrapper is made for each element on every call, so two calls give
            // equal-length lists of distinct objects.
            mutableCopy.add(new StringFieldNode(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public StringFieldNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
