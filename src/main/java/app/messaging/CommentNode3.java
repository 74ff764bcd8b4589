/*
 * Models a comment entry built from one node: a cached tree value, two lists of child wrappers, an
 * optional post, an optional flag, a creation time and an id. Both list getters rebuild an
 * immutable list from the node's children on every call, wrapping each child as HandleHolder or
 * MediaEntryNode in node order. CommentHolder and StoryNode8 reach this type, and both wrap the
 * same key into it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentNode3 extends BaseModel2 implements ThreadEntry6 {
    public CommentNode3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GraphQlTreeType getSourceAL() {
        // Requires the reader to be a CachedTreeNode, or the cast throws ClassCastException.
        return (GraphQlTreeType) ((CachedTreeNode) this.treeReader).getCachedReinterpret(
                -1751597944, GraphQlTreeType.class, 466140728);
    }

    @Override
    public final ImmutableList getItems14() {
        AbstractCollection nodes = this.treeReader.getNodeList(-1422944994);
        // Sized from nodes. An empty node list gives an empty immutable list, and the wrappers
        // keep the children's order.
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        // Wrap every child node in its model.
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new HandleHolder(elementNode));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public final ImmutableList getItems15() {
        AbstractCollection nodes = this.treeReader.getNodeList(-738997328);
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new MediaEntryNode(elementNode));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public final Holder7 getHolderL() {
        // IconHolder6 reads this same key as an icon holder, but here it is wrapped as PostNode3.
        ElementNode nodeField = this.treeReader.getNodeField(-2034953805);
        if (nodeField != null) {
            return new PostNode3(nodeField);
        }
        return null;
    }

    @Override
    public final FlagModel4 getSourceAM() {
        ElementNode nodeField = this.treeReader.getNodeField(-1841954030);
        if (nodeField != null) {
            return new FlagNode20(nodeField);
        }
        return null;
    }

    @Override
    public final long getCreationTime() {
        return this.treeReader.getLongField(1932333101);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }
}
