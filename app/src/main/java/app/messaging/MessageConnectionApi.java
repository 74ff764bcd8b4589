/*
 * What VideoHolderNode2.getVideo and SlotHolderF.getVideo return: a video node (VideoNode9) with
 * its title, URL and whether it can be played.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
public interface MessageConnectionApi {
    default String getVideoTitle() {
        return null;
    }

    default boolean isVideoPlayable() {
        return false;
    }

    default String getVideoUrl() {
        return null;
    }

    default ImmutableList getEdges() {
        return null;
    }

    default SlotHolderF getOwner() {
        return null;
    }

    default int getCount() {
        return 0;
    }
}
