/*
 * The interface that MediaNode implements under the name MediaInfo, which the first commit also
 * gives to a class (MediaInfo.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaInfo6 {
    CountHolder2 getMediaCount();
    ImmutableList getMediaTags();
    ListSource10 getMediaStampList();
    ListSource5 getMediaList();
    ListSource6 getMediaHolderList();
    ListSource7 getMediaValueList();
    ListSource8 getMediaCounterList();
    ListSource9 getMediaMarkerList();
    String getId();
}
