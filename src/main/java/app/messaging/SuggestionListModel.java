/*
 * Turns the element list behind this model into an immutable list of SuggestionHolderWrapper
 * objects, one per element, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SuggestionListModel extends BaseModel2 implements ItemListHolder20 {
    public SuggestionListModel(ElementNode nodeList) {
        super(nodeList);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection nodeList = BaseModel2.getNodeList(this);
        // out starts as whatever ListCopier2.mutableCopy returns, and the loop then appends one
        // wrapper per element.
        AbstractCollection out = ListCopier2.mutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode item = MessagingHelpers2.nextElement(iterator);
            out.add(new SuggestionHolderWrapper(item));
        }
        // ImmutableList.copyOf takes a snapshot, so later changes to out are not seen by callers.
        return ImmutableList.copyOf(out);
    }
}
