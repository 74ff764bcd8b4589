/*
 * Read-only accessors for a profile's name and name segments, picture, media, counts, participant
 * list, and verified and blocked flags.
 */
package app.messaging;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

public interface UserProfileData {
    String getName();

    ImmutableList getNameSegments();

    int getProfileType();

    PicSquare getPicSquare();

    MediaExtra getMediaExtra();

    MediaType getMediaType();

    /**
     * Boxed Integer, so the count can be null.
     */
    Integer getUnreadCount();

    int getParticipantCount();

    ImmutableList getParticipants();

    boolean isVerified();

    boolean isBlocked();
}
