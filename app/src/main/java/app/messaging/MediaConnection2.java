/*
 * Media connection holding two edge lists, plain MediaEdge3 edges and image MediaEdgeContainer
 * edges, plus optional count text and a count wrapper. Both list getters build a new ImmutableList
 * on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaConnection2 extends BaseModel implements MediaConnection2Model {
    @Override // app.messaging.MediaConnection2Model
    public ImmutableList getEdges() {
        // newListFor sizes the working list from the nodes. The loop then wraps each node in
        // order, so position i of the result matches position i of the node list.
        AbstractCollection nodes = node.getNodeList(-1422944994);
        AbstractCollection items = CollectionHelpers.newArrayListFor(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode child = TreeShortcuts.nextNode(iterator);
            items.add(new MediaEdge3(child));
        }
        // ImmutableList.copyOf rejects null elements, but none can occur because every element is
        // a new wrapper. An empty node list gives an empty list.
        return ImmutableList.copyOf(items);
    }

    @Override // app.messaging.MediaConnection2Model
    public ImmutableList getImageEdges() {
        // Same copy loop as getEdges, but over the list from FieldShortcuts.readEdgeList.
        AbstractCollection nodes = FieldShortcuts.readEdgeList(this);
        AbstractCollection items = CollectionHelpers.newArrayListFor(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode child = TreeShortcuts.nextNode(iterator);
            items.add(new MediaEdgeContainer(child));
        }
        return ImmutableList.copyOf(items);
    }

    @Override // app.messaging.MediaConnection2Model
    public CountTextModel2 getCountText() {
        ElementNode child = FieldShortcuts.readTextNode(this);
        if (child != null) {
            return new CountText(child);
        }
        return null;
    }

    @Override // app.messaging.MediaConnection2Model
    public CountWrapper3Model getCountWrapper() {
        ElementNode child = FieldShortcuts.readCountNode(this);
        if (child != null) {
            return new CountWrapper3(child);
        }
        return null;
    }

    public MediaConnection2(ElementNode streamNode) {
        super(streamNode);
    }
}
