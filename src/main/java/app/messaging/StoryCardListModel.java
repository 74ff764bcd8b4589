/*
 * Turns the node list from ReactionEntry.getNodeTreeList into StoryCardWrapperModel items; this is
 * the top of the chain that leads through getNode to each StoryCardModel2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryCardListModel extends ReactionEntry implements FeedListInterface {
    /**
     * Items keep iterator order. The list is pre-sized from the source and returned as an
     * immutable copy, which is empty when there are no nodes.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection trees = ReactionEntry.getNodeTreeList(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new StoryCardWrapperModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    public StoryCardListModel(ElementNode treeNode) {
        super(treeNode);
    }
}
