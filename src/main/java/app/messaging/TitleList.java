/*
 * Reads the node list under one key and returns an ImmutableList of TitleText3 options, one per
 * node, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TitleList extends BaseModel2 implements OptionList5 {

    @Override
    public final ImmutableList getOptions() {
        AbstractCollection abstractCollection = this.modelRuntime.getNodeList(-724010129);

        // Wrappers go into the collection ListCopier2 creates, while the source list is only
        // iterated and never changed.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new TitleText3(node));
        }
        ImmutableList<TitleText3> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public TitleList(ElementNode element) {
        super(element);
    }
}
