/*
 * Maps a keyed node list to an immutable list of LinkNode43 wrappers, typed as LinkList3 and
 * rebuilt on every getReactions call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionList3 extends BaseModel2
    implements LinkList3 {

    @Override
    public ImmutableList getReactions() {
        AbstractCollection holder = tree.getNodeList(109620734);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            // Each element becomes a new, non-null LinkNode43, so ImmutableList.copyOf, which
            // rejects nulls, meets no null entries.
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new LinkNode43(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public ReactionList3(ElementNode element) {
        super(element);
    }
}
