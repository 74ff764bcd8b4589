package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListingPage extends GraphNode {
    default ImageHolderNode getHeaderImage() { return getMedia(); }
    default ImageHolderNode getMedia() { return null; }
    default int getTotalCount() { return getTotal(); }
    default int getTotal() { return 0; }
    /**
     * Raw ImmutableList; getTotalCount is a separate value, not derived from items.
     */
    default ImmutableList getItems() { return getPreviewList(); }
    default ImmutableList getPreviewList() { return null; }
    default int getPageIndex() { return getIndex(); }
    default int getIndex() { return 0; }

    default ImageHolderNode getSize() {
        return null;
    }

    default int getMediaWidth() {
        return 0;
    }

    default ImmutableList getThumbnails() {
        return null;
    }

    default int getMediaHeight() {
        return 0;
    }
}
