/*
 * Wraps every element of a keyed collection as a PagedNodeList and returns them as an immutable
 * results list in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PagedNodeListHolder extends BaseModel2 implements ResultListProvider {
    @Override
    public final ImmutableList getResults() {
        AbstractCollection collection = ModelRuntime.getCollection(-895760513);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // Fresh PagedNodeList objects are created on every call, so list and element
            // identities differ between calls even when the data does not.
            mutableCopy.add(new PagedNodeList(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public PagedNodeListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
