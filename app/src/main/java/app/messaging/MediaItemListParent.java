/*
 * A list of media items with its page info. EdgeConnectionNode reads them as getEdges and
 * getPageInfo, MediaItemListNode as getMediaItems and getTracks (the same key 912705522), so each
 * name hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaItemListParent {
    default ImmutableList getEdges() {
        return getMediaItems();
    }

    default ImmutableList getMediaItems() {
        return getEdges();
    }

    default SourceItemHolderParent getPageInfo() {
        return getTracks();
    }

    default SourceItemHolderParent getTracks() {
        return getPageInfo();
    }
}
