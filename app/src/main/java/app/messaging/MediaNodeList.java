/*
 * Pairs a single MediaNode field with a repeated list of id-only MediaIdNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaNodeList extends BaseModel2 implements MediaListInfo {
    @Override
    public MediaInfo6 getMediaNode() {
        ElementNode node = delegate.getNode(845752996);
        return node != null ? new MediaNode(node) : null;
    }

    @Override
    public ImmutableList getMediaNodes() {
        // The list is read by key from the delegate rather than from child nodes, and it is
        // rebuilt on every call. An empty node list gives an empty ImmutableList.
        AbstractCollection nodes = delegate.getNodeList(422758414);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new MediaIdNode(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    public MediaNodeList(ElementNode node) {
        super(node);
    }
}
