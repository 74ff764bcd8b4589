/*
 * Builds an immutable list of PageOwner2 views, one for each child node from
 * BaseModel2.getChildNodes rather than from a keyed node list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PageList2 extends BaseModel2 implements OptionListHolder {

    @Override
    public ImmutableList getOptions() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(childNodes);
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // New wrappers are made on every call. The immutable copy means callers cannot add or
            // remove options.
            createCopy.add(new PageOwner2(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public PageList2(ElementNode elementNode) {
        super(elementNode);
    }
}
