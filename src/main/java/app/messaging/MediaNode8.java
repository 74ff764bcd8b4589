/*
 * Describes one media entry: a size holder that leads from SizeHolder4 to SizeNode3, an integer
 * width and an integer height read directly, and a list of thumbnails, each wrapped as a
 * ThumbnailContainer. getSize returns null when its child is missing.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaNode8 extends BaseModel2 implements ListingPage {
    @Override
    public ImageHolderNode getSize() {
        ElementNode node = ModelRuntime.getTreeValue(103772132);
        if (node == null) {
            return null;
        }
        return new SizeHolder4(node);
    }

    @Override
    public int getMediaWidth() {
        return ModelRuntime.getIntValue(-533581315);
    }

    @Override
    public ImmutableList getThumbnails() {
        AbstractCollection thumbnails = ModelRuntime.getTreeList(1048094064);
        AbstractCollection result = ListCopier2.newListFor(thumbnails);
        Iterator iterator = thumbnails.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new ThumbnailContainer(node));
        }
        // Thumbnails keep source order, and every call makes new wrappers and a new immutable
        // copy.
        return ImmutableList.copyOf(result);
    }

    @Override
    public int getMediaHeight() {
        return ModelRuntime.getIntValue(-1643847340);
    }

    public MediaNode8(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
