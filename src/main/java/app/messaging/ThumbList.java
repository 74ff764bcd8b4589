/*
 * Turns each child node from BaseModel2.getChildNodes into a ThumbOwner and returns them as an
 * immutable list of menu items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThumbList extends BaseModel2 implements MenuListHolder {

    @Override
    public ImmutableList getMenuItems() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(childNodes);
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // A new ThumbOwner is made per child on every call. With no children, the loop runs no
            // iterations.
            createCopy.add(new ThumbOwner(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public ThumbList(ElementNode elementNode) {
        super(elementNode);
    }
}
