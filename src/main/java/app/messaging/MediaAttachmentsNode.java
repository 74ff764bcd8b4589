/*
 * Combines an optional video holder, taken from the target-tree child, with a list of attachment
 * holders. getAttachments wraps each node of a list field in MediaAttachmentHolderNode and returns
 * an immutable list rebuilt on every call, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaAttachmentsNode extends ReactionEntry implements MediaAttachmentsSpec2 {
    @Override
    public VideoHolderSpec getVideoHolder() {
        // MediaAttachmentHolderNode uses this same target-tree lookup, but here the child is read
        // as a video holder.
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new VideoHolderNode(node);
        }
        return null;
    }

    @Override
    public ImmutableList getAttachments() {
        AbstractCollection nodes = this.treeReader.getNodeList(1048094064);
        AbstractCollection itemsCopy = ListCopier2.createMutableCopy(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            itemsCopy.add(new MediaAttachmentHolderNode(node));
        }
        return ImmutableList.copyOf(itemsCopy);
    }

    public MediaAttachmentsNode(ElementNode node) {
        super(node);
    }
}
