/*
 * Turns its node list into a fresh immutable list of TagGroupWrapper views in iteration order,
 * though the interface names the result images. It is reached via TagGroupsWrapper and
 * TagGroupHolderWrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagGroupListWrapper extends BaseModel2 implements ImageListProvider {
    @Override
    public final ImmutableList getImages() {
        AbstractCollection nodeList = model.getNodeList(445974727);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            createCopy.add(new TagGroupWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public TagGroupListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
