/*
 * Top-level view of a story attachment node. Each getter reads the wrapped tree on demand, either
 * by field id or through shared helpers, and wraps child nodes in the matching view class. Lists
 * are rebuilt into new immutable copies on every call, and single children return null when
 * absent. Scalar values (style name, target URL, published flag, creation time and id) are
 * returned directly. Nothing is cached, so repeated calls read the tree again and create new
 * wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryAttachmentRoot extends BaseModel2 implements StoryRoot {
    @Override
    public ImmutableList getAttachments() {
        // Each element becomes a LinkNodeRoot, in the collection's order; an empty collection
        // gives an empty list.
        AbstractCollection collection = tree.getListField(-1422944994);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new LinkNodeRoot(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getSubAttachments() {
        // Sub-items come from a shared helper rather than a field id, and each one is wrapped as a
        // ViewOwner.
        AbstractCollection collection = CommonHelpers.getSubItems(this);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new ViewOwner(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public NameHolderModel getPrimaryMedia() {
        ElementNode nodeField = tree.getNodeField(-589485252);
        if (nodeField != null) {
            // The child is wrapped as NamedLeaf to satisfy the NameHolderModel return type.
            return new NamedLeaf(nodeField);
        }
        return null;
    }

    @Override
    public ContentNodeList getRootNode() {
        // The root node is found by a helper and wrapped as ContentRangeList, which exposes its
        // ranges and text.
        ElementNode node = CommonHelpers.getRootNode(this);
        if (node != null) {
            return new ContentRangeList(node);
        }
        return null;
    }

    @Override
    public String getStyleName() {
        return tree.getStringField(-391211750);
    }

    @Override
    public ContainerParent getStyleInfo() {
        ElementNode nodeField = tree.getNodeField(2065267682);
        if (nodeField != null) {
            return new ContainerNode14(nodeField);
        }
        return null;
    }

    @Override
    public NamedHolder8 getMediaSet() {
        ElementNode nodeField = tree.getNodeField(1971977949);
        if (nodeField != null) {
            return new NamedHolderNode2(nodeField);
        }
        return null;
    }

    @Override
    public String getTargetUrl() {
        return tree.getStringField(415415742);
    }

    @Override
    public StringFieldsParent getOwner() {
        ElementNode nodeField = tree.getNodeField(786737588);
        if (nodeField != null) {
            return new StringFieldsNode2(nodeField);
        }
        return null;
    }

    @Override
    public boolean isPublished() {
        return tree.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return CommonHelpers.getLongField(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public StoryAttachmentRoot(ElementNode node) {
        super(node);
    }
}
