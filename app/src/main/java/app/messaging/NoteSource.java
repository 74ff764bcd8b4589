/*
 * A note (a short status a user posts over their profile picture) as the server sends it: the
 * tree nodes that stand for one implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NoteSource {
    String getId();

    long getCreationTime();

    boolean isPinned();

    ImmutableList getActions();

    ImmutableList getAttachments();
}
