/*
 * Presents an element as a TagList2: two keyed strings, a name from ContinuationHelper, and a
 * keyed node list mapped to UrlNode wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaSetNode extends BaseModel2
    implements TagList2 {

    @Override
    public String getText4() {
        return tree.getString(-1171049866);
    }

    @Override
    public String getText5() {
        return tree.getString(1167410741);
    }

    @Override
    public ImmutableList getItems10() {
        // The list is read again and rewrapped on each call, so no result is cached. Every UrlNode
        // is newly built and non-null, as copyOf requires.
        AbstractCollection holder = tree.getNodeList(3226745);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new UrlNode(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public MediaSetNode(ElementNode element) {
        super(element);
    }
}
