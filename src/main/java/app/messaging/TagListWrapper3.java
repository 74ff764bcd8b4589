/*
 * Wraps each element of its node list as a TagWrapper and returns them as a new immutable list in
 * iteration order, rebuilt on every call. It is reached through TagListsWrapper, then
 * TagListHolderWrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListWrapper3 extends BaseModel2 implements TagListProvider {
    @Override
    public final ImmutableList getTags() {
        AbstractCollection nodeList = model.getNodeList(1563798003);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            createCopy.add(new TagWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public TagListWrapper3(ElementNode treeNode) {
        super(treeNode);
    }
}
