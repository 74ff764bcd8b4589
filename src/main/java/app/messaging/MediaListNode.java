/*
 * Holds a named, timestamped collection: getTargets wraps each element of one ModelRuntime list as
 * TargetNode, getMedia wraps each element of another as MediaNode8, getCaption wraps a child as
 * MediaNameNode, and getCreationTime reads a long. Both list getters build new wrappers and return
 * immutable copies in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode extends BaseModel2 implements MediaCollection {
    @Override
    public ImmutableList getTargets() {
        AbstractCollection targets = ModelRuntime.getTreeList(-1422944994);
        AbstractCollection result = ListCopier2.newListFor(targets);
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new TargetNode(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ImmutableList getMedia() {
        AbstractCollection media = ModelRuntime.getTreeList(-738997328);
        AbstractCollection result = ListCopier2.newListFor(media);
        Iterator iterator = media.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new MediaNode8(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public TextNode getCaption() {
        // This is the same key that DetailNode2.getDetailText reads, but here the node is wrapped
        // as MediaNameNode; null when absent.
        ElementNode node = ModelRuntime.getTreeValue(954925063);
        if (node == null) {
            return null;
        }
        return new MediaNameNode(node);
    }

    @Override
    public long getCreationTime() {
        return ModelRuntime.getLongValue(1932333101);
    }

    public MediaListNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
