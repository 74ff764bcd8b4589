/*
 * Wraps each element of a stored collection as Link4 and returns them as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList10 extends BaseModel implements ColorListLike {
    @Override
    public ImmutableList getColors() {
        // The collection has no null branch. The list is rebuilt on every call, so each call
        // returns a new list object.
        AbstractCollection links = this.modelRuntime.getCollection(1571078427);
        AbstractCollection copyLinks = CollectionFactory.newSized(links);
        Iterator iterator = links.iterator();
        // Wrap every child node in its typed model
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copyLinks.add(new Link4(node));
        }
        return ImmutableList.copyOf(copyLinks);
    }

    public LinkList10(ElementNode node) {
        super(node);
    }
}
