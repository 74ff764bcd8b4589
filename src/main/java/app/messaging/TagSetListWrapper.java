/*
 * Turns its node list into a fresh immutable list of TagSetWrapper views, one per element in
 * iteration order. TagSetHolderWrapper creates this wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagSetListWrapper extends BaseModel2 implements CategoryListProvider {
    @Override
    public final ImmutableList getCategories() {
        AbstractCollection nodeList = model.getNodeList(292960611);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            // The interface calls these categories, but each element is a TagSetWrapper.
            createCopy.add(new TagSetWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public TagSetListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
