/*
 * Exposes a node's title, layout, optional thumbnail and two child lists, and wraps each child
 * ElementNode in a typed view. The list getters build a fresh ImmutableList on every call, so a
 * caller that loops over one should hold the result rather than call the getter again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaAttachments extends BaseModel2 implements MediaAttachmentsSpec {
    @Override
    public ImmutableList getImages() {
        // Each image child becomes a MediaDimensions2, kept in the same order; for example, three
        // child nodes yield a three-item list.
        AbstractCollection collection = node.getRequiredTreeListField(-1408207997);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            MediaDimensions2 mediaDimensions = new MediaDimensions2(MessagingHelpers2.nextElement(it));
            list.add(mediaDimensions);
        }
        // ImmutableList.copyOf gives callers a list they cannot change. The wrappers added above
        // are never null, so the copy does not throw.
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getTitle() {
        return node.getStringField(-1832280869);
    }

    @Override
    public LayoutEnum getLayout() {
        return (LayoutEnum) node.getEnumField(115027706, LayoutEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public isPositive getThumbnail() {
        ElementNode element = node.getTreeField(-1621976002);
        if (element != null) {
            return new ThumbnailSource2(element);
        }
        return null;
    }

    @Override
    public ImmutableList getVariants() {
        AbstractCollection collection = node.getRequiredTreeListField(-1299347219);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ImageVariant4 imageVariant = new ImageVariant4(MessagingHelpers2.nextElement(it));
            list.add(imageVariant);
        }
        return ImmutableList.copyOf(list);
    }

    public MediaAttachments(ElementNode element) {
        super(element);
    }
}
