/*
 * Pairs an optional action child wrapped as ActionModel4 with a list of links, each wrapped as
 * LinkModel5.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionListModel2 extends BaseModel2 implements IconListHolder {
    @Override
    public final IconHolder2 getActionModel() {
        // Returns null when the action node is absent, so callers must check before reading it.
        ElementNode node = modelRuntime.getNode(96784904);
        if (node != null) {
            return new ActionModel4(node);
        }
        return null;
    }

    @Override
    public final ImmutableList<IdUriContainerAlt> getLinks() {
        AbstractCollection nodeList = modelRuntime.getNodeList(1531715286);
        // Rebuilt on every call in iteration order; empty input gives an empty ImmutableList.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new LinkModel5(node));
        }
        return ImmutableList.copyOf(items);
    }

    public ActionListModel2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
