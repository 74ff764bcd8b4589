/*
 * Converts each node from BaseModel2.getNodeCollection into a MediaGroupHolder and returns them as
 * an ImmutableList in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CoverList extends BaseModel2 implements CoverListModel {

    @Override
    public final ImmutableList getCovers() {
        AbstractCollection abstractCollection = BaseModel2.getNodeCollection(this);

        // The loop appends wrappers to the collection ListCopier2 creates, while the source is
        // only iterated.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new MediaGroupHolder(node));
        }
        ImmutableList<MediaGroupHolder> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public CoverList(ElementNode element) {
        super(element);
    }
}
