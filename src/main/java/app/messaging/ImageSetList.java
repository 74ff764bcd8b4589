/*
 * Maps a keyed node list to immutable ImageSet wrappers. MediaBundle2.getListB in turn wraps its
 * own entries in this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageSetList extends BaseModel2
    implements ImageList2 {

    @Override
    public ImmutableList getNames() {
        AbstractCollection holder = tree.getNodeList(1097546742);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        // New wrappers are built on every getNames call, in the holder's iteration order.
        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new ImageSet(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public ImageSetList(ElementNode element) {
        super(element);
    }
}
