/*
 * Root of the image model. getListA wraps its keyed entries as MediaSetNode, getListB wraps them
 * as ImageSetList, and getLabel4 reads one string field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaBundle2 extends BaseModel2
    implements ImageCollection2 {

    @Override
    public ImmutableList getListA() {
        // Both list getters follow the same steps: read the keyed list, create a local collection
        // with ListCopier2.newListFrom, wrap every element, then copy the result into an
        // ImmutableList.
        AbstractCollection holder = tree.getNodeList(1167511564);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new MediaSetNode(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public String getLabel4() {
        return tree.getString(1862906308);
    }

    @Override
    public ImmutableList getListB() {
        // Each call builds new wrappers, and no list is cached.
        AbstractCollection holder = tree.getNodeList(518641629);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new ImageSetList(local));
        }

        return ImmutableList.copyOf(localList);
    }

    public MediaBundle2(ElementNode element) {
        super(element);
    }
}
