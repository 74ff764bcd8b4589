/*
 * Reads the node list under one key and returns an ImmutableList with one Thumbnail wrapper per
 * node, in the order the source iterator yields them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThumbnailList extends BaseModel2 implements SectionList4 {

    @Override
    public final ImmutableList getSections() {
        AbstractCollection abstractCollection = modelRuntime.getNodeList(1420059507);

        // Wrappers go into the collection ListCopier2 creates; the source list is read but never
        // modified.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new Thumbnail(node));
        }
        ImmutableList<Thumbnail> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public ThumbnailList(ElementNode element) {
        super(element);
    }
}
