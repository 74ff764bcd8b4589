package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListingPage extends GraphNode {
    ImageHolderNode getHeaderImage();
    int getTotalCount();
    /**
     * Raw ImmutableList; getTotalCount is a separate value, not derived from items.
     */
    ImmutableList getItems();
    int getPageIndex();
}
