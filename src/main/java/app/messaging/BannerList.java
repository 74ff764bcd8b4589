/*
 * Builds an immutable list of BannerOwner items, one for each child node from
 * BaseModel2.getChildNodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BannerList extends BaseModel2 implements ItemList19 {

    @Override
    public ImmutableList getItems() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(childNodes);
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // Each call creates new BannerOwner wrappers, so results from two calls share no
            // element objects, and no element is null.
            createCopy.add(new BannerOwner(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public BannerList(ElementNode elementNode) {
        super(elementNode);
    }
}
