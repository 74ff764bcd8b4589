/*
 * Gives the block list as an immutable list of DetailWrapper objects, one per node from
 * MessagingUiHelpers.getNodeListB, rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNodeC extends BaseModel2 implements BlockListProvider {

    @Override
    public ImmutableList getBlocks() {
        AbstractCollection c = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            // The loop relies on nextElement to move the iterator, since it never calls next()
            // itself.
            listCopier.add(new DetailWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ListNodeC(ElementNode node) {
        super(node);
    }
}
