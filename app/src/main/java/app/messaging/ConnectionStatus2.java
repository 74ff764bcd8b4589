package app.messaging;

import android.net.Uri;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

/**
 * A profile shown in a row or card: its names, pictures, badge, status and colour
 * (DelegatingUserProfile forwards each of these to the profile it wraps).
 */
public interface ConnectionStatus2 {
   String getDisplayName();

   ImmutableList getDisplayNames();

   Uri getPictureUri(int width, int height, int size);

   ImmutableList getPictureUris(int width, int height);

   int getBadgeType();

   PicSquare getPicSquare();

   String getSecondaryText();

   Integer getStatus();

   int getColor();

   ImmutableList getParticipants();

   boolean isEnabled();

   boolean isWrapper();

    MediaExtra getMediaExtra();

    default IconSpec getIconSpec() {
        return null;
    }
}
