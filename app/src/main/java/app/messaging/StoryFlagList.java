/*
 * Holds one OptionalStoryTimestamp item per child node plus a single StoryFlag field. Both getters
 * build new wrappers on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryFlagList extends BaseModel2 implements StoryFlagListInfo {
    @Override
    public ImmutableList getStoryFlags() {
        AbstractCollection nodes = getChildNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionalStoryTimestamp(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public StoryFlagInfo getStoryFlag() {
        // Reads the same key as PageInfoNodeList.getFlag, but wraps the node as a StoryFlag rather
        // than a FlagNode.
        ElementNode node = delegate.getNode(883555422);
        return node != null ? new StoryFlag(node) : null;
    }

    public StoryFlagList(ElementNode node) {
        super(node);
    }
}
