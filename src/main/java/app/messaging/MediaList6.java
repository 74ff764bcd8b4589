/*
 * ListHolder15 view of an ElementNode whose getItems turns a child list into an immutable list of
 * MediaRefB wrappers, one per element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaList6 extends NodeModel implements ListHolder15 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection childList = this.node.getChildList(104993457);
        // The list is obtained from ListCopier2 with childList as argument; the loop below adds
        // the wrappers.
        AbstractCollection newMutableList = ListCopier2.newMutableList(childList);
        Iterator iterator = childList.iterator();
        while (iterator.hasNext()) {
            // Each element gets a new MediaRefB, so no entry is null and an empty child list gives
            // an empty result.
            newMutableList.add(new MediaRefB(MessagingHelpers2.nextElement(iterator)));
        }
        // Every call builds fresh wrappers and a fresh ImmutableList.
        return ImmutableList.copyOf(newMutableList);
    }

    public MediaList6(ElementNode elementNode) {
        super(elementNode);
    }
}
