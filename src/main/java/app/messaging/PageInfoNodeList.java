/*
 * Builds OptionalPageInfoNode items from this model's child nodes, and separately exposes a
 * FlagNode read from a keyed field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PageInfoNodeList extends BaseModel2 implements PageInfoList {
    @Override
    public ImmutableList getPageInfoList() {
        AbstractCollection nodes = getChildNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionalPageInfoNode(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public StringFlagHolder getFlag() {
        // Shares its key with StoryFlagList.getStoryFlag, but here the node is wrapped as a
        // FlagNode, so the same data serves StringFlagHolder.
        ElementNode node = delegate.getNode(883555422);
        return node != null ? new FlagNode(node) : null;
    }

    public PageInfoNodeList(ElementNode node) {
        super(node);
    }
}
