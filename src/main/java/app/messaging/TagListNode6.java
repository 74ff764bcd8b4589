/*
 * Builds an immutable list of TagNode14 views from the node list returned by
 * MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListNode6 extends BaseModel2 implements TagListView2 {
    @Override
    public ImmutableList getTags() {
        final AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        final AbstractCollection listFor = ListCopier2.newListFor(nodeListB);
        final Iterator iterator = nodeListB.iterator();
        while (iterator.hasNext()) {
            // Every element gets a new wrapper on each call, so repeated getTags calls allocate
            // again and return separate lists.
            listFor.add(new TagNode14(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    public TagListNode6(ElementNode node) {
        super(node);
    }
}
