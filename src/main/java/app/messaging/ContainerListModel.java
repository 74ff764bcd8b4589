/*
 * Reads a child node list by integer key and returns it as an immutable list of ContainerModel
 * wrappers, one per element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContainerListModel extends BaseModel2 implements ImageListHolder {
    public ContainerListModel(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getImages() {
        AbstractCollection nodeList = runtime.getChildNodeList(1531715286);
        // Same build-then-copy steps as SuggestionListModel, but the list comes from
        // runtime.getChildNodeList, not BaseModel2.getNodeList.
        AbstractCollection out = ListCopier2.mutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode item = MessagingHelpers2.nextElement(iterator);
            out.add(new ContainerModel(item));
        }
        return ImmutableList.copyOf(out);
    }
}
