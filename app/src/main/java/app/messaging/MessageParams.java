/*
 * Bundles three raw item lists with page refs, XMA media and action, a tree section, a media node
 * and packed ints.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MessageParams extends GraphNode {
    ImmutableList getItems();
    ImmutableList getItemsB();
    PageRefs getPageRefs();
    XmaMedia getXmaMedia();
    TreeSection getTreeSection();
    XmaAction getXmaAction();
    ImmutableList getItemsC();
    MediaNode18 getMediaNode();
    PackedIntList25 getPackedInts();
}
