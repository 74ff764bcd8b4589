/*
 * Maps the node list from MessagingUiHelpers.getNodeListB to immutable AutoplaySetting wrappers,
 * building new ones on every getAutoplayItems call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AutoplayList extends BaseModel2
    implements AutoplayItems {

    @Override
    public ImmutableList getAutoplayItems() {
        AbstractCollection holder = MessagingUiHelpers.getNodeListB(this);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        // Entries are wrapped one by one in iteration order. The wrappers are never null, which
        // ImmutableList.copyOf requires.
        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new AutoplaySetting(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public AutoplayList(ElementNode element) {
        super(element);
    }
}
