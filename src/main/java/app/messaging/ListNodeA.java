/*
 * Exposes the nodes returned by MessagingUiHelpers.getNodeListB as an immutable list of
 * StoryBundle wrappers, rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNodeA extends BaseModel2 implements ListNodeProvider {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            // nextElement supplies each element and must advance the iterator, since the loop
            // never calls next() directly.
            listCopier.add(new StoryBundle(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ListNodeA(ElementNode node) {
        super(node);
    }
}
