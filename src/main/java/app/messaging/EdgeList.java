/*
 * Turns the element list from BaseModel2.getOwnChildList into an immutable list of CursorInfoRef
 * wrappers, rebuilt on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EdgeList extends BaseModel2
    implements EdgeListHolder {

    @Override
    public ImmutableList getEdges() {
        AbstractCollection holder = BaseModel2.getOwnChildList(this);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            // Each element is wrapped once, in iteration order. ImmutableList.copyOf rejects
            // nulls, and a newly constructed wrapper is never null.
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new CursorInfoRef(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public EdgeList(ElementNode element) {
        super(element);
    }
}
