/*
 * A view that MediaThread implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaThreadInfo {
    ImmutableList getMessages();

    MediaTargetInfo getSnippet();

    MediaRangeCollectionInfo getParticipants();

    long getLastActivity();

    MediaItemStateInfo getItemState();

    boolean hasLastActivity();

    String getId();
}
