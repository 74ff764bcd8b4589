/*
 * Converts a keyed node list of its element into an immutable list of NamedNode6 wrappers,
 * building fresh wrappers on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedList6 extends BaseModel2
    implements NamedListHolder4 {

    @Override
    public ImmutableList getNamedItems() {
        AbstractCollection holder = tree.getNodeList(-66298368);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            // Each wrapper is new and non-null, which ImmutableList.copyOf needs because it
            // rejects null entries.
            localList.add(new NamedNode6(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public NamedList6(ElementNode element) {
        super(element);
    }
}
